/*
 * Handles the load-more gesture on the record list by asking RoomGoldenEggDialog for the page
 * after mRecordPage.
 */
package app.room.egg;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;

public class GoldenEggCounterListener extends SimpleMultiPurposeListener {

    public final RoomGoldenEggDialog dialog;

    public GoldenEggCounterListener(RoomGoldenEggDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        super.onLoadMore(event);
        // With mRecordPage at 4, this loads page 5; the page counter is read here but not changed.
        dialog.loadRecord(dialog.mRecordPage + 1);
    }
}
