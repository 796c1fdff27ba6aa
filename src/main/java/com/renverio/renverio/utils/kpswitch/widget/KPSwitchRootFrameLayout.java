/*
 * Frame layout that gives the incoming width and height sizes to a RootHelper wrapping itself at
 * the start of every measure pass, then measures normally. Each of the three constructors builds
 * the helper.
 */
package com.renverio.renverio.utils.kpswitch.widget;

import app.common.util.support.panel.impl.RootHelper;

import android.content.Context;
import android.util.AttributeSet;

import com.renverio.renverio.widget.memoryrecycle.views.YTFrameLayout;

public class KPSwitchRootFrameLayout extends YTFrameLayout {

    public RootHelper helper;

    public KPSwitchRootFrameLayout(Context context) {
        super(context);
        initHelper();
    }

    public KPSwitchRootFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper();
    }

    public KPSwitchRootFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHelper();
    }

    public final void initHelper() {
        helper = new RootHelper(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int oldWidth = MeasureSpec.getSize(widthMeasureSpec);
        int oldHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The helper sees the sizes before super.onMeasure runs, and the original specs, modes
        // included, reach super unchanged.
        helper.handleBeforeMeasure(oldWidth, oldHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
