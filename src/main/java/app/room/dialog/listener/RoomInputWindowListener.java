/*
 * Keeps the emoji and TTS buttons of a RoomInputWindow showing the right icons as the panel
 * library reports a panel, the keyboard, or nothing shown, and dismisses the window in the last
 * case. The icons depend on which panel is open and on mPanelTts.isChecked().
 */
package app.room.dialog.listener;

import com.effective.android.panel.view.panel.IPanelView;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.dialog.RoomInputWindow;

public class RoomInputWindowListener implements OnPanelChangeListener {

    public final RoomInputWindow window;

    public RoomInputWindowListener(RoomInputWindow window) {
        this.window = window;
    }

    // The button of the open panel shows the keyboard icon; the TTS button otherwise shows its current mode.
    @Override
    public void onPanel(IPanelView panel) {
        window.mIvBottomEmoji.setImageResource(panel == window.mPanelEmoji ? R.mipmap.ic_room_input_keyboard : R.mipmap.ic_room_input_emoji);
        window.mIvBottomTts.setImageResource(panel == window.mPanelTts ? R.mipmap.ic_room_input_keyboard : window.mPanelTts.isChecked() ? R.drawable.ic_room_tts_icon_speech : R.drawable.ic_room_tts_icon_text);
    }

    /**
     * This method is empty because a size change leaves the icons as they are.
     */
    @Override
    public void onPanelSizeChange(IPanelView panel, boolean animCover, int btnLeft, int btnRight, int btnTop, int btnBottom) {

    }

    @Override
    public void onKeyboard() {
        window.mIvBottomEmoji.setImageResource(R.mipmap.ic_room_input_emoji);
        // The TTS mode ternary is repeated in onPanel and onNone, so an icon change must be made
        // in all three.
        window.mIvBottomTts.setImageResource(window.mPanelTts.isChecked() ? R.drawable.ic_room_tts_icon_speech : R.drawable.ic_room_tts_icon_text);
    }

    @Override
    public void onNone() {
        window.mIvBottomEmoji.setImageResource(R.mipmap.ic_room_input_emoji);
        window.mIvBottomTts.setImageResource(window.mPanelTts.isChecked() ? R.drawable.ic_room_tts_icon_speech : R.drawable.ic_room_tts_icon_text);
        // The icons are reset before dismiss, so they are already idle when the window closes.
        window.dismiss();
    }
}
