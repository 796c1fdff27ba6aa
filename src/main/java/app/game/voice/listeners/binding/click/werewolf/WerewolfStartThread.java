/*
 * Background thread whose run calls GameWerewolfActivity.callLoadWolfSounds for the given
 * activity.
 */
package app.game.voice.listeners.binding.click.werewolf;

import com.renverio.renverio.module.game.ui.werewolf.GameWerewolfActivity;

public class WerewolfStartThread extends Thread {
    public final GameWerewolfActivity activity;

    public WerewolfStartThread(GameWerewolfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This runs on the new thread only when start() is used. Calling run() directly would do
        // the work on the caller's thread.
        GameWerewolfActivity.callLoadWolfSounds(this.activity);
    }
}
