package app.room.egg;

import app.lifecycle.api.LifecycleEvent;
import app.lifecycle.listener.LifecycleListener;

import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;

public class GoldenEggCounterListener extends LifecycleListener {

    public final RoomGoldenEggDialog dialog;

    public GoldenEggCounterListener(RoomGoldenEggDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadMore(LifecycleEvent event) {
        super.onLoadMore(event);
        // Load more asks for the record page after the last one loaded. A refresh elsewhere
        // restarts at page 1.
        dialog.loadRecord(RoomGoldenEggDialog.getRecordPage(dialog) + 1);
    }
}
