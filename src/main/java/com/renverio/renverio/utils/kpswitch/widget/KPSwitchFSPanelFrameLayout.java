/*
 * Frame layout that forwards panel showing changes to a FullScreenPanelHelper wrapping itself.
 * Visibility updates go to the static LruCache2.updateVisibility instead of the helper. The single
 * constructor builds the helper, so onShowingChanged never finds it null.
 */
package com.renverio.renverio.utils.kpswitch.widget;

import app.common.util.support.panel.ConsumerCallback;
import app.common.util.support.panel.cache.LruCache2;
import app.common.util.support.panel.PanelUtils;
import app.common.util.support.panel.impl.FullScreenPanelHelper;

import android.content.Context;

import com.renverio.renverio.widget.memoryrecycle.views.YTFrameLayout;

public class KPSwitchFSPanelFrameLayout extends YTFrameLayout implements PanelUtils, ConsumerCallback {

    public FullScreenPanelHelper panelHelper;

    public KPSwitchFSPanelFrameLayout(Context context) {
        super(context);
        initHelper();
    }

    public final void initHelper() {
        panelHelper = new FullScreenPanelHelper(this);
    }

    @Override
    public void onShowingChanged(boolean isVisible) {
        panelHelper.onShowingChanged(isVisible);
    }

    @Override
    public void updateVisibility(int visibility) {
        LruCache2.updateVisibility(this, visibility);
    }
}
