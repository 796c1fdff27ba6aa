/*
 * Answers the input window's seat and mic queries from the activity's own state, and routes each
 * sent message to one of two activity send paths.
 */
package app.game.voice.listeners;

import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity;
import com.renverio.renverio.module.game.ui.dialog.GameInputWindow;

/**
 * {@link GameInputWindow} 回调的实现，委派给 activity。
 */
public class GameInputListener implements GameInputWindow.InputCallback {
    public final GameVoiceBaseActivity activity;

    public GameInputListener(GameVoiceBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isOnWheat() {
        return activity.isSelfOnSeat();
    }

    @Override
    public boolean isMicMuted() {
        return activity.isMicMuted();
    }

    @Override
    public void onSend(String message, boolean buyBullet) {
        // A message goes through callSpeak only when buyBullet is true and isOnSeatMicOff() also
        // holds. Every other case, including buyBullet false, is sent as an ordinary chat message.
        if (buyBullet && activity.isOnSeatMicOff()) {
            GameVoiceBaseActivity.callSpeak(activity, message);
        } else {
            GameVoiceBaseActivity.callSendChatMessage(activity, message);
        }
    }
}
