/*
 * Connects a SmartRefresh layout on FamilyTransferActivity to its static paging helpers. Refresh
 * calls refresh, and load-more calls nextPage and then loadMore on the same activity.
 */
package app.family.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.chat.ui.family.FamilyTransferActivity;

public class FamilyTransferListener extends SimpleMultiPurposeListener {
    public final FamilyTransferActivity activity;

    public FamilyTransferListener(FamilyTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        FamilyTransferActivity.refresh(activity);
    }

    /**
     * nextPage runs before loadMore, so any page state it changes is already in place when
     * loadMore starts. Swapping the two calls would change what loadMore sees.
     */
    @Override
    public void onLoadMore(RefreshLayout event) {
        super.onLoadMore(event);
        FamilyTransferActivity.nextPage(activity);
        FamilyTransferActivity.loadMore(activity);
    }
}
