/*
 * Handles pull-to-refresh on the record list by reloading it from page 1 through
 * RoomGoldenEggDialog.loadRecord.
 */
package app.room.egg;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;

public class GoldenEggResetListener extends SimpleMultiPurposeListener {

    public final RoomGoldenEggDialog dialog;

    public GoldenEggResetListener(RoomGoldenEggDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        // Pages start at 1, and load-more then continues from mRecordPage + 1.
        dialog.loadRecord(1);
    }
}
