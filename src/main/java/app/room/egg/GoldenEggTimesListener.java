package app.room.egg;

import app.lifecycle.api.LifecycleEvent;
import app.lifecycle.listener.LifecycleListener;

import com.renverio.renverio.module.room.egg.RoomGoldenEggDialog;

public class GoldenEggTimesListener extends LifecycleListener {

    public final RoomGoldenEggDialog dialog;

    public GoldenEggTimesListener(RoomGoldenEggDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadMore(LifecycleEvent event) {
        super.onLoadMore(event);
        // Load more asks for the cost rank page after the last loaded one, for example 3 after 2.
        RoomGoldenEggDialog.loadCostRankStatic(dialog, RoomGoldenEggDialog.getCostRankPage(dialog) + 1);
    }
}
