package app.family.listener;

import app.common.log.LogUtil;
import app.refresh.layout.core.api.LifecycleEvent;
import app.refresh.layout.core.listener.LifecycleListener;

import com.renverio.renverio.module.chat.ui.family.FamilyMemberListFragment;

public class FamilyMemberListFragmentListener extends LifecycleListener {
    public final FamilyMemberListFragment fragment;

    public FamilyMemberListFragmentListener(FamilyMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(LifecycleEvent event) {
        super.onRefresh(event);
        FamilyMemberListFragment.refreshMembers(fragment);
    }

    @Override
    public void onLoadMore(LifecycleEvent event) {
        super.onLoadMore(event);
        // The page index is advanced before logging and loading, so the log line and the next-page
        // request both see the new page number.
        FamilyMemberListFragment.getAndIncrementPageIndex(fragment);
        LogUtil.log("onLoadMore:" + FamilyMemberListFragment.getPageIndex(fragment));
        FamilyMemberListFragment.loadNextPageFor(fragment);
    }
}
