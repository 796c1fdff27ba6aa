/*
 * Turns exit-dialog choices into activity calls. Leaving and floating are blocked with the same
 * toast while isInGame holds.
 */
package app.game.voice.listeners;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity;
import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;

/**
 * {@link RoomExitDialog} 回调的实现，委派给 activity。
 */
public class RoomExitListener implements RoomExitDialog.Callback {
    public final GameVoiceBaseActivity activity;

    public RoomExitListener(GameVoiceBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExit(boolean hasWinLots) {
        // Exiting mid-game is refused unless hasWinLots is true, in which case exit or transfer
        // proceeds even while isInGame holds.
        if (!hasWinLots && activity.isInGame()) {
            activity.showToastRes(R.string.the_game_haplease_end_the_game_before_proceeding);
            return;
        }
        GameVoiceBaseActivity.callExitOrTransfer(activity);
    }

    @Override
    public void onFloat() {
        if (activity.isInGame()) {
            activity.showToastRes(R.string.the_game_haplease_end_the_game_before_proceeding);
            return;
        }
        // onBackground is called before moveTaskToBack(true), which sends the whole task to the
        // background without finishing the activity.
        activity.onBackground();
        activity.moveTaskToBack(true);
    }

    @Override
    public void onShare() {
        activity.showShareDialog();
    }

    @Override
    public void onMute() {
        // Each call flips the current isAllRemoteMuted value, so two calls restore the original
        // state.
        activity.toggleAllRemoteMute(!activity.isAllRemoteMuted);
    }
}
