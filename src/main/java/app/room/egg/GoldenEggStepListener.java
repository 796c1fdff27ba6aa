package app.room.egg;

import app.lifecycle.api.LifecycleEvent;
import app.lifecycle.listener.LifecycleListener;

import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;

public class GoldenEggStepListener extends LifecycleListener {

    public final RoomGoldenEggDialog dialog;

    public GoldenEggStepListener(RoomGoldenEggDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(LifecycleEvent event) {
        super.onRefresh(event);
        // A refresh always restarts the lucky rank at page 1, discarding the current page
        // position.
        RoomGoldenEggDialog.loadLuckyRankStatic(dialog, 1);
    }
}
