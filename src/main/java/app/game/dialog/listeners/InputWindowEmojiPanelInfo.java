package app.game.dialog.listeners;

import app.widget.panel.switcher.interfaces.PanelHeightProvider;

import com.renverio.renverio.module.game.ui.dialog.GameInputWindow;

/**
 * Panel info for the emoji panel. It shares mPanelHeight with the TTS panel, and its trigger is
 * mIvBottomEmoji.
 */
public class InputWindowEmojiPanelInfo implements PanelHeightProvider {
    public final GameInputWindow window;

    @Override
    public boolean useKeyboardHeight() {
        return false;
    }

    public InputWindowEmojiPanelInfo(GameInputWindow window) {
        this.window = window;
    }

    @Override
    public int getPanelHeight() {
        return this.window.mPanelHeight;
    }

    @Override
    public int getTriggerViewId() {
        return this.window.mIvBottomEmoji.getId();
    }
}
