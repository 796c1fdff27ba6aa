/*
 * Connects a SmartRefresh layout to a family-selection fragment. Pulling down calls the fragment's
 * doLoad, and reaching the end of the list calls its loadData to fetch more items.
 */
package app.user.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.renverio.renverio.module.user.ui.CommonSelectFamilyFragment;

public class CommonSelectFamilyListener implements OnRefreshLoadMoreListener {
    public final CommonSelectFamilyFragment fragment;

    public CommonSelectFamilyListener(final CommonSelectFamilyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        fragment.doLoad();
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        fragment.loadData();
    }
}
