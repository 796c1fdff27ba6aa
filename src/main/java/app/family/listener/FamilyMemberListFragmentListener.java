/*
 * Connects pull-to-refresh and load-more on a SmartRefresh layout to a FamilyMemberListFragment.
 * Refresh loads the first page, and load-more advances the fragment's shared pageIndex before
 * fetching the next page.
 */
package app.family.listener;

import app.log.util.LogUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.chat.ui.family.FamilyMemberListFragment;

public class FamilyMemberListFragmentListener extends SimpleMultiPurposeListener {
    public final FamilyMemberListFragment fragment;

    public FamilyMemberListFragmentListener(FamilyMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        fragment.loadFirstPage();
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        super.onLoadMore(event);
        // The index is incremented before the log and the request, so loadNextPage reads the
        // advanced value. For example, an index of 1 becomes 2, is logged as "onLoadMore:2", and
        // then that page is loaded.
        fragment.pageIndex++;
        LogUtil.log("onLoadMore:" + fragment.pageIndex);
        fragment.loadNextPage();
    }
}
