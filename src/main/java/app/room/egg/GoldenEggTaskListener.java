package app.room.egg;

import app.lifecycle.api.LifecycleEvent;
import app.lifecycle.listener.LifecycleListener;

import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;

public class GoldenEggTaskListener extends LifecycleListener {

    public final RoomGoldenEggDialog dialog;

    public GoldenEggTaskListener(RoomGoldenEggDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(LifecycleEvent event) {
        super.onRefresh(event);
        // A refresh always restarts the cost rank at page 1, not at the page last loaded.
        RoomGoldenEggDialog.loadCostRankStatic(dialog, 1);
    }
}
