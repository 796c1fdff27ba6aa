/*
 * Tells the panel library how tall the emoji panel opens and which view triggers it. Both come
 * from GameInputWindow: its mPanelHeight and the id of its emoji bottom icon.
 */
package app.game.dialog.listeners;

import com.effective.android.panel.interfaces.PanelHeightMeasurer;

import com.renverio.renverio.module.game.ui.dialog.GameInputWindow;

public class InputWindowEmojiPanelInfo implements PanelHeightMeasurer {
    public final GameInputWindow window;

    @Override
    public boolean synchronizeKeyboardHeight() {
        // Returning false keeps the panel at mPanelHeight instead of matching the keyboard height.
        return false;
    }

    public InputWindowEmojiPanelInfo(GameInputWindow window) {
        this.window = window;
    }

    @Override
    public int getTargetPanelDefaultHeight() {
        return this.window.mPanelHeight;
    }

    @Override
    public int getPanelTriggerId() {
        return this.window.mIvBottomEmoji.getId();
    }
}
