// Stand-in for CardStackView (com.yuyakaido.android.cardstackview.StackFrom), which no registry serves.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None, Top, TopAndLeft, TopAndRight, Bottom, BottomAndLeft, BottomAndRight, Left, Right
}
