package app.identify.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.identify.ui.IdentifyTestRecentFragment;

public class IdentifyTestRecentListener extends SimpleMultiPurposeListener {
    public final IdentifyTestRecentFragment fragment;

    public IdentifyTestRecentListener(IdentifyTestRecentFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The superclass handling runs first. onRefresh then calls loadPage with false, and onLoadMore
     * calls it with true for the fragment.
     */
    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        IdentifyTestRecentFragment.loadPage(this.fragment, false);
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        super.onLoadMore(event);
        IdentifyTestRecentFragment.loadPage(this.fragment, true);
    }
}
