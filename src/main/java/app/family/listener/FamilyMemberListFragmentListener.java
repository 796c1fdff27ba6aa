package app.family.listener;

import app.log.util.LogUtil;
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
        fragment.loadFirstPage();
    }

    @Override
    public void onLoadMore(LifecycleEvent event) {
        super.onLoadMore(event);
        // The page index is advanced before logging and loading, so the log line and the next-page
        // request both see the new page number.
        fragment.pageIndex++;
        LogUtil.log("onLoadMore:" + fragment.pageIndex);
        fragment.loadNextPage();
    }
}
