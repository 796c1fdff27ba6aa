/*
 * Connects a refresh layout to WishRecordNumView paging. Pull-to-refresh and load-more both call
 * loadPage and differ only in the boolean flag they pass.
 */
package app.wish.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.wish.ui.WishRecordNumView;

public class WishRecordNumAnimListener extends SimpleMultiPurposeListener {

    public final WishRecordNumView recordNumView;

    public WishRecordNumAnimListener(WishRecordNumView recordNumView) {
        this.recordNumView = recordNumView;
    }

    @Override
    public void onRefresh(RefreshLayout lifecycleEvent) {
        super.onRefresh(lifecycleEvent);
        // The flag is false here and true in onLoadMore. It is the only input loadPage gets to
        // tell the two gestures apart.
        WishRecordNumView.loadPage(this.recordNumView, false);
    }

    @Override
    public void onLoadMore(RefreshLayout lifecycleEvent) {
        super.onLoadMore(lifecycleEvent);
        WishRecordNumView.loadPage(this.recordNumView, true);
    }
}
