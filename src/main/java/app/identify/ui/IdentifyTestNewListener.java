/*
 * Connects a SmartRefresh layout's pull-to-refresh and load-more gestures to the paging of
 * IdentifyTestNewFragment through its static loadPage method.
 */
package app.identify.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.identify.ui.IdentifyTestNewFragment;

public class IdentifyTestNewListener extends SimpleMultiPurposeListener {
    /**
     * Held so each gesture can pass the fragment to the static loadPage; the listener keeps no
     * paging state of its own.
     */
    public final IdentifyTestNewFragment fragment;

    public IdentifyTestNewListener(IdentifyTestNewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The superclass handling runs first. onRefresh then calls loadPage with false, and onLoadMore
     * calls it with true.
     */
    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        IdentifyTestNewFragment.loadPage(this.fragment, false);
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        super.onLoadMore(event);
        IdentifyTestNewFragment.loadPage(this.fragment, true);
    }
}
