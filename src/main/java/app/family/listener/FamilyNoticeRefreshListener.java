package app.family.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.chat.ui.family.FamilyNoticeActivity;

public class FamilyNoticeRefreshListener extends SimpleMultiPurposeListener {
    public final FamilyNoticeActivity activity;

    public FamilyNoticeRefreshListener(FamilyNoticeActivity activity) {
        this.activity = activity;
    }

    /**
     * Refresh calls requestNotices with false and load-more with true; the same method serves both,
     * and super is called before loading.
     */
    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        FamilyNoticeActivity.requestNotices(activity, false);
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        super.onLoadMore(event);
        FamilyNoticeActivity.requestNotices(activity, true);
    }
}
