package com.renverio.renverio.widget.tabs.title;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 说明：头部按钮颜色渐变和缩放
 */

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    /**
     * Smallest scale factor; full scale is 1.
     */
    public float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {
        // Super runs first so the color transition keeps working. The scale shrinks from 1 at
        // percent 0 to minScale at percent 1; with 0.75 and percent 0.5 it is 0.875.
        super.onLeave(index, totalCount, percent, leftToRight);
        setScaleX(1f + (minScale - 1f) * percent);
        setScaleY(1f + (minScale - 1f) * percent);
    }

    @Override
    public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {
        super.onEnter(index, totalCount, percent, leftToRight);
        // The reverse: the scale grows from minScale at percent 0 to 1 at percent 1.
        setScaleX(minScale + (1.0f - minScale) * percent);
        setScaleY(minScale + (1.0f - minScale) * percent);
    }

    public float getMinScale() {
        return minScale;
    }

    /**
     * Takes effect on the next callback; the current scale is left as it is.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
