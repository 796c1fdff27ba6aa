/*
 * Reserves a blank strip as tall as the navigation bar, whose height is read once at construction,
 * and as wide as the width spec's size.
 */
package com.renverio.renverio.widget;

import app.common.util.DisplayUtils;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NavigationBarView extends View {

    public int navigationBarHeight;

    public NavigationBarView(Context context) {
        this(context, null);
    }

    public NavigationBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        updateBarHeight();
    }

    public final void updateBarHeight() {
        Context context = getContext();
        // Without an Activity context the height stays 0 and the view takes no height.
        if (context instanceof Activity) {
            navigationBarHeight = DisplayUtils.getNavigationBarHeight((Activity) context);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored, so a parent's limit cannot shrink the strip.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, navigationBarHeight);
    }
}
