/*
 * Routes the three taps from the room eggs view to the live room fragment. The egg tap refreshes
 * the room egg, the box tap requests bless data, and the companion gift tap calls the static
 * handler with a null argument.
 */
package app.room.listener;

import com.renverio.renverio.module.room.egg.RoomEggsView;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;

public class EggsListener implements RoomEggsView.RoomEggsListener {

    public final RoomLiveFragment fragment;

    public EggsListener(RoomLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEggClick() {
        fragment.refreshRoomEgg();
    }

    @Override
    public void onBoxClick() {
        fragment.requestBlessData();
    }

    @Override
    public void onCompanionGiftClick() {
        RoomLiveFragment.onCompanionGiftClick(fragment, (String) null);
    }
}
