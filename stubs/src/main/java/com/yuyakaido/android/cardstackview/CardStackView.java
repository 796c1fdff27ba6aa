// Stand-in for CardStackView (com.yuyakaido.android.cardstackview.CardStackView), which no registry serves.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Accepts any layout manager; the library's CardStackView throws in setLayoutManager for one that
 * is not a CardStackLayoutManager.
 */
public class CardStackView extends RecyclerView {
    public CardStackView(Context context) {
        super(context);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void swipe() {
        if (getLayoutManager() instanceof CardStackLayoutManager) ((CardStackLayoutManager) getLayoutManager()).swipe(this);
    }
}
