/*
 * A plain View whose height is the space offered by its parent minus the status bar height, used
 * to fill the area below the status bar.
 */
package com.renverio.renverio.widget;

import app.common.util.DisplayUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FullStatusBarView extends View {

    /**
     * Read once at construction; it is not refreshed if the status bar later changes.
     */
    public int statusBarHeight;

    public FullStatusBarView(Context context) {
        this(context, null);
    }

    public FullStatusBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullStatusBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStatusBarHeight();
    }

    public final void initStatusBarHeight() {
        statusBarHeight = DisplayUtils.getStatusBarHeight(getContext());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        // Ignores the spec's mode: an offered height of 2000 with a 72 px status bar gives 1928.
        int resultHeight = heightSize - statusBarHeight;
        setMeasuredDimension(widthSize, resultHeight);
    }
}
