/*
 * Handles pull-to-refresh on the lucky rank list by reloading it from page 1 through
 * RoomGoldenEggDialog.loadLuckyRank.
 */
package app.room.egg;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;

public class GoldenEggStepListener extends SimpleMultiPurposeListener {

    public final RoomGoldenEggDialog dialog;

    public GoldenEggStepListener(RoomGoldenEggDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        // Always page 1, whatever mLuckyRankPage holds; load-more asks for mLuckyRankPage + 1.
        dialog.loadLuckyRank(1);
    }
}
