/*
 * Connects a SmartRefresh layout's pull-to-refresh and load-more gestures to the paging of
 * IdentifyTestMineFragment through its static requestPage method.
 */
package app.identify.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.identify.ui.IdentifyTestMineFragment;

public class IdentifyTestMineListener extends SimpleMultiPurposeListener {
    /**
     * Held so each gesture can pass the fragment to the static requestPage; the listener keeps no
     * paging state of its own.
     */
    public final IdentifyTestMineFragment fragment;

    public IdentifyTestMineListener(IdentifyTestMineFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The superclass handling runs first. onRefresh then calls requestPage with false, and onLoadMore
     * calls it with true.
     */
    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        IdentifyTestMineFragment.requestPage(this.fragment, false);
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        super.onLoadMore(event);
        IdentifyTestMineFragment.requestPage(this.fragment, true);
    }
}
