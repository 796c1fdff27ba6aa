package app.family.listener;

import app.refresh.layout.core.api.LifecycleEvent;
import app.refresh.layout.core.listener.LifecycleListener;

import com.renverio.renverio.module.chat.ui.family.FamilyTransferActivity;

public class FamilyTransferListener extends LifecycleListener {
    public final FamilyTransferActivity activity;

    public FamilyTransferListener(FamilyTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(LifecycleEvent event) {
        super.onRefresh(event);
        FamilyTransferActivity.refresh(activity);
    }

    @Override
    public void onLoadMore(LifecycleEvent event) {
        super.onLoadMore(event);
        // The page index is advanced first so loadMore asks for the following page; refresh calls
        // reloadData without touching the index here.
        FamilyTransferActivity.nextPage(activity);
        FamilyTransferActivity.loadMore(activity);
    }
}
