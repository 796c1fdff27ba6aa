package com.renverio.renverio.widget.tabs.indicator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 说明：默认头部指示器
 */
public class DefaultTabsIndicator extends LinePagerIndicator {

    public Context context;

    public DefaultTabsIndicator(Context context) {
        super(context);
        // Must be stored before initIndicator, because each dp-to-pixel conversion there reads
        // this field.
        this.context = context;
        initIndicator();
    }

    public final void initIndicator() {
        // In exactly mode, the line takes the set width rather than the width of the title.
        setMode(LinePagerIndicator.MODE_EXACTLY);
        setLineHeight(UIUtil.dip2px(context, 4.0));
        setLineWidth(UIUtil.dip2px(context, 10.0));
        setRoundRadius(UIUtil.dip2px(context, 3.0));
        setStartInterpolator(new AccelerateInterpolator());
        setEndInterpolator(new DecelerateInterpolator(2.0f));
    }
}
