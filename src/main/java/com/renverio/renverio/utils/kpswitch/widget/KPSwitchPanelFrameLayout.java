/*
 * Frame layout that delegates its panel behaviour to a PanelHelper built from itself with null
 * attributes, because the only constructor takes just a context. Measuring, hiding and the
 * keyboard and visibility queries all go through the helper. setVisibility lets the helper consume
 * a change before the view applies it.
 */
package com.renverio.renverio.utils.kpswitch.widget;

import app.common.util.support.panel.ViewClickListener;
import app.common.util.support.panel.PanelUtils;
import app.common.util.support.panel.impl.PanelHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.renverio.renverio.widget.memoryrecycle.views.YTFrameLayout;

public class KPSwitchPanelFrameLayout extends YTFrameLayout implements PanelUtils, ViewClickListener {

    public PanelHelper panelHelper;

    public KPSwitchPanelFrameLayout(Context context) {
        super(context);
        initAttributes(null);
    }

    public final void initAttributes(AttributeSet attrs) {
        panelHelper = new PanelHelper(this, attrs);
    }

    @Override
    public void onShowingChanged(boolean showing) {
        panelHelper.onShowingChanged(showing);
    }

    @Override
    public void updateVisibility(int visibility) {
        panelHelper.updateVisibility(visibility);
    }

    @Override
    public void handleHide() {
        panelHelper.handleHide();
    }

    @Override
    public void handleShow() {
        // Calls super.setVisibility directly, which skips the filter in the overridden
        // setVisibility so the helper cannot swallow the show.
        super.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isKeyboardShowing() {
        return panelHelper.isKeyboardShowing();
    }

    @Override
    public boolean isVisible() {
        return panelHelper.isVisible();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper returns a two-element array of width and height specs, and these replace the
        // incoming ones.
        int[] measures = panelHelper.processOnMeasure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(measures[0], measures[1]);
    }

    /**
     * 是否忽略推荐的高度值
     *
     * @param ignoreRecommendHeight 是否忽略推荐的高度值
     */
    public void setIgnoreRecommendHeight(boolean ignoreRecommendHeight) {
        panelHelper.setIgnoreRecommendHeight(ignoreRecommendHeight);
    }

    @Override
    public void setVisibility(int visibility) {
        // A true result means the helper consumed the change, and the current visibility stays.
        if (panelHelper.filterSetVisibility(visibility)) return;
        super.setVisibility(visibility);
    }
}
