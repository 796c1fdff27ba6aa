/*
 * A FrameLayout that always reports the full screen size as its own size, whatever its parent
 * allows.
 */
package com.renverio.renverio.widget;

import app.common.util.DisplayUtils;

import android.content.Context;
import android.graphics.Point;
import android.widget.FrameLayout;

public class FullScreenView extends FrameLayout {

    public FullScreenView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured against the parent's specs first; only this view's own size is
        // replaced afterwards.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Point wh = DisplayUtils.getScreenSize(getContext());
        setMeasuredDimension(wh.x, wh.y);
    }
}
