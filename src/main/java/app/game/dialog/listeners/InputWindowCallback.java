/*
 * Keeps the two bottom trigger icons of a GameInputWindow in step with the panel library's state.
 * The trigger of the open panel shows the keyboard icon. Otherwise the emoji trigger shows the
 * emoji icon and the TTS trigger shows speech or text, following the TTS panel's checked state.
 * When the library reports that nothing is open, the icons are reset and the window is dismissed.
 */
package app.game.dialog.listeners;

import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.panel.IPanelView;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.game.ui.dialog.GameInputWindow;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.panel.TTSView;

public class InputWindowCallback implements OnPanelChangeListener {
    public final GameInputWindow window;

    @Override
    public void onPanelSizeChange(IPanelView inputPanel, boolean portrait, int oldWidth, int oldHeight, int width, int height) {
    }

    public InputWindowCallback(GameInputWindow window) {
        this.window = window;
    }

    // The trigger of the open panel shows the keyboard icon, the other trigger its own icon
    @Override
    public void onPanel(IPanelView inputPanel) {
        this.window.mIvBottomEmoji.setImageResource(inputPanel == this.window.mPanelEmoji ? R.mipmap.ic_room_input_keyboard : R.mipmap.ic_room_input_emoji);
        YTImageView ivBottomTts = this.window.mIvBottomTts;
        TTSView panelTts = this.window.mPanelTts;
        int ttsIcon;
        if (inputPanel == panelTts) {
            ttsIcon = R.mipmap.ic_room_input_keyboard;
        } else {
            // For example, opening the emoji panel while TTS is checked puts the emoji trigger on
            // the keyboard icon and the TTS trigger on the speech icon.
            ttsIcon = panelTts.isChecked() ? R.drawable.ic_room_tts_icon_speech : R.drawable.ic_room_tts_icon_text;
        }
        ivBottomTts.setImageResource(ttsIcon);
    }

    @Override
    public void onKeyboard() {
        // With the keyboard up, no panel is open, so both triggers go back to their own icons,
        // with the TTS icon still chosen by the checked state.
        this.window.mIvBottomEmoji.setImageResource(R.mipmap.ic_room_input_emoji);
        YTImageView ivBottomTts = this.window.mIvBottomTts;
        int ttsIcon;
        if (this.window.mPanelTts.isChecked()) {
            ttsIcon = R.drawable.ic_room_tts_icon_speech;
        } else {
            ttsIcon = R.drawable.ic_room_tts_icon_text;
        }
        ivBottomTts.setImageResource(ttsIcon);
    }

    @Override
    public void onNone() {
        this.window.mIvBottomEmoji.setImageResource(R.mipmap.ic_room_input_emoji);
        YTImageView ivBottomTts = this.window.mIvBottomTts;
        int ttsIcon;
        if (this.window.mPanelTts.isChecked()) {
            ttsIcon = R.drawable.ic_room_tts_icon_speech;
        } else {
            ttsIcon = R.drawable.ic_room_tts_icon_text;
        }
        ivBottomTts.setImageResource(ttsIcon);
        // Dismissal comes after the icon reset, so the window closes with both triggers on their
        // own icons.
        this.window.dismiss();
    }
}
