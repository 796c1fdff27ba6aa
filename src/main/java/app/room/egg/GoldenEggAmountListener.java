/*
 * Handles the load-more gesture on the lucky rank list by asking RoomGoldenEggDialog for the page
 * after mLuckyRankPage.
 */
package app.room.egg;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;

public class GoldenEggAmountListener extends SimpleMultiPurposeListener {

    public final RoomGoldenEggDialog dialog;

    public GoldenEggAmountListener(RoomGoldenEggDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        super.onLoadMore(event);
        // With mLuckyRankPage at 2, this requests page 3; this listener only reads the page field
        // and never advances it.
        dialog.loadLuckyRank(dialog.mLuckyRankPage + 1);
    }
}
