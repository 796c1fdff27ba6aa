package app.family.listener;

import app.refresh.layout.core.api.LifecycleEvent;
import app.refresh.layout.core.listener.LifecycleListener;

import com.renverio.renverio.module.chat.ui.family.FamilyManagerAddActivity;

public class FamilyManagerAddListener extends LifecycleListener {
    public final FamilyManagerAddActivity activity;

    public FamilyManagerAddListener(FamilyManagerAddActivity activity) {
        this.activity = activity;
    }

    /**
     * Refresh passes false and load-more passes true to the same loader; super runs first so the
     * base class sees each event.
     */
    @Override
    public void onRefresh(LifecycleEvent event) {
        super.onRefresh(event);
        FamilyManagerAddActivity.loadMembersOf(activity, false);
    }

    @Override
    public void onLoadMore(LifecycleEvent event) {
        super.onLoadMore(event);
        FamilyManagerAddActivity.loadMembersOf(activity, true);
    }
}
