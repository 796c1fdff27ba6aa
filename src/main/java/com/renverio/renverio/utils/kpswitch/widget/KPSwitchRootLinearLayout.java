/*
 * Linear layout that reports the incoming width and height sizes of each measure pass to a
 * RootHelper wrapping itself, then measures with the unchanged specs. The single constructor
 * creates the helper.
 */
package com.renverio.renverio.utils.kpswitch.widget;

import app.common.util.support.panel.impl.RootHelper;

import android.content.Context;

import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;

public class KPSwitchRootLinearLayout extends YTLinearLayout {

    public RootHelper helper;

    public KPSwitchRootLinearLayout(Context context) {
        super(context);
        initHelper();
    }

    public final void initHelper() {
        helper = new RootHelper(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the sizes are extracted, so the measure-spec modes are not passed to the helper.
        int oldWidth = MeasureSpec.getSize(widthMeasureSpec);
        int oldHeight = MeasureSpec.getSize(heightMeasureSpec);
        helper.handleBeforeMeasure(oldWidth, oldHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
