package app.common.util.support.panel.impl;

import android.util.AttributeSet;
import android.view.View;

import app.common.util.support.panel.cache.LruCache2;

/**
 * State of a panel that gives way to the keyboard. A hidden panel measures to nothing and goes
 * GONE on its next measure; while the keyboard shows, a request to show the panel waits until the
 * keyboard has left.
 */
public class PanelHelper {

    public final View panelLayout;
    public boolean isHide = false;
    public boolean keyboardShowing = false;
    public boolean ignoreRecommendHeight = false;
    public final int[] measureSpecs = new int[2];

    public PanelHelper(View panelLayout, AttributeSet attrs) {
        this.panelLayout = panelLayout;
    }

    /**
     * True drops the visibility change.
     */
    public boolean filterSetVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            isHide = false;
        }
        if (visibility == panelLayout.getVisibility()) {
            return true;
        }
        return keyboardShowing && visibility == View.VISIBLE;
    }

    public int[] processOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isHide) {
            panelLayout.setVisibility(View.GONE);
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);
        }
        measureSpecs[0] = widthMeasureSpec;
        measureSpecs[1] = heightMeasureSpec;
        return measureSpecs;
    }

    public void onShowingChanged(boolean showing) {
        keyboardShowing = showing;
    }

    /**
     * Takes the keyboard's height unless the panel keeps its own.
     */
    public void updateVisibility(int height) {
        if (!ignoreRecommendHeight) {
            LruCache2.updateVisibility(panelLayout, height);
        }
    }

    public boolean isKeyboardShowing() {
        return keyboardShowing;
    }

    public boolean isVisible() {
        return !isHide;
    }

    public void handleHide() {
        isHide = true;
    }

    public void setIgnoreRecommendHeight(boolean ignoreRecommendHeight) {
        this.ignoreRecommendHeight = ignoreRecommendHeight;
    }
}
