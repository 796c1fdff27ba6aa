/*
 * Handles pull-to-refresh on the cost rank list by reloading it from page 1 through
 * RoomGoldenEggDialog.loadCostRank.
 */
package app.room.egg;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;

public class GoldenEggTaskListener extends SimpleMultiPurposeListener {

    public final RoomGoldenEggDialog dialog;

    public GoldenEggTaskListener(RoomGoldenEggDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        // A refresh always restarts at page 1, while load-more continues from mCostRankPage + 1.
        dialog.loadCostRank(1);
    }
}
