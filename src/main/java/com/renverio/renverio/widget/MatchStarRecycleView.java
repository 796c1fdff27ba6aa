package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView subclass with no added behavior; its constructors just chain down to the
 * three-argument one with a default style of 0.
 */
public class MatchStarRecycleView extends RecyclerView {
    public MatchStarRecycleView(Context context) {
        this(context, null);
    }

    public MatchStarRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchStarRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
