// Stand-in for CardStackView (com.yuyakaido.android.cardstackview.SwipeableMethod), which no registry serves.
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    AutomaticAndManual, Automatic, Manual, None
}
