package app.family.listener;

import app.refresh.layout.core.api.LifecycleEvent;
import app.refresh.layout.core.listener.LifecycleListener;

import com.renverio.renverio.module.chat.ui.family.FamilyNoticeActivity;

public class FamilyNoticeListener2 extends LifecycleListener {
    public final FamilyNoticeActivity activity;

    public FamilyNoticeListener2(FamilyNoticeActivity activity) {
        this.activity = activity;
    }

    /**
     * Refresh calls loadNotices with false and load-more with true; the same method serves both,
     * and super is called before loading.
     */
    @Override
    public void onRefresh(LifecycleEvent event) {
        super.onRefresh(event);
        FamilyNoticeActivity.requestNotices(activity, false);
    }

    @Override
    public void onLoadMore(LifecycleEvent event) {
        super.onLoadMore(event);
        FamilyNoticeActivity.requestNotices(activity, true);
    }
}
