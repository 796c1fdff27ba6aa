/*
 * Forwards the two buttons of the dice call-point view to the live room's controller. Each asks to
 * open the dice of whoever the room info says is calling now, with "pi" or "open" as the action.
 */
package app.room.listener;

import com.renverio.renverio.module.room.ui.RoomDiceMultiCallPointView;
import com.renverio.renverio.module.room.ui.RoomLiveFragment;

public class DiceCallPointCallback implements RoomDiceMultiCallPointView.CallPointListener {
    public final RoomLiveFragment fragment;

    public DiceCallPointCallback(RoomLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPiClicked() {
        // The caller is read from roomInfo on every click, so it follows the current turn rather
        // than the turn when this listener was built.
        this.fragment.roomController
                .requestOpenDice(this.fragment.roomInfo.getWhoCallNow(), "pi");
    }

    @Override
    public void onOpenClicked() {
        this.fragment.roomController
                .requestOpenDice(this.fragment.roomInfo.getWhoCallNow(), "open");
    }
}
