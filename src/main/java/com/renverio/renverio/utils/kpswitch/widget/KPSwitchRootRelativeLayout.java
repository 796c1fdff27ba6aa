/*
 * Relative layout that reports each proposed measure size to a RootHelper before running the
 * normal measure pass. The helper is built in the constructor through initHelper, so it exists by
 * the first onMeasure. Only the size part of each spec is passed on, not its mode.
 */
package com.renverio.renverio.utils.kpswitch.widget;

import app.common.util.support.panel.impl.RootHelper;

import android.content.Context;

import com.renverio.renverio.widget.memoryrecycle.views.YTRelativeLayout;

public class KPSwitchRootRelativeLayout extends YTRelativeLayout {

    public RootHelper panelUtils;

    public KPSwitchRootRelativeLayout(Context context) {
        super(context);
        initHelper();
    }

    public final void initHelper() {
        panelUtils = new RootHelper(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec , int heightMeasureSpec) {
        // Hand the proposed size to the panel helper before measuring
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        panelUtils.handleBeforeMeasure(measuredWidth , measuredHeight);
        super.onMeasure(widthMeasureSpec , heightMeasureSpec);
    }
}
