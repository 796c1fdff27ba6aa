package app.room.egg;

import app.lifecycle.api.LifecycleEvent;
import app.lifecycle.listener.LifecycleListener;

import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;

public class GoldenEggResetListener extends LifecycleListener {

    public final RoomGoldenEggDialog dialog;

    public GoldenEggResetListener(RoomGoldenEggDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(LifecycleEvent event) {
        super.onRefresh(event);
        // A refresh reloads records from page 1, so paging starts over.
        dialog.loadRecord(1);
    }
}
