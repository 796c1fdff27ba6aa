/*
 * Connects a pull-to-refresh layout to WishRecordMineView, so that each refresh gesture reloads
 * the view's data through the static loadData helper.
 */
package app.wish.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.wish.ui.WishRecordMineView;

public class WishRecordMineAnimListener extends SimpleMultiPurposeListener {

    public final WishRecordMineView recordMineView;

    public WishRecordMineAnimListener(WishRecordMineView recordMineView) {
        this.recordMineView = recordMineView;
    }

    @Override
    public void onRefresh(RefreshLayout lifecycleEvent) {
        super.onRefresh(lifecycleEvent);
        WishRecordMineView.loadData(recordMineView);
    }
}
