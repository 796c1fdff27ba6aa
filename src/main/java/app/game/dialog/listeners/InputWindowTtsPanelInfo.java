/*
 * Gives the panel library the TTS panel's default height and trigger view id, read from
 * GameInputWindow. It shares mPanelHeight with the emoji panel, so both open at the same height.
 */
package app.game.dialog.listeners;

import com.effective.android.panel.interfaces.PanelHeightMeasurer;

import com.renverio.renverio.module.game.ui.dialog.GameInputWindow;

public class InputWindowTtsPanelInfo implements PanelHeightMeasurer {
    public final GameInputWindow window;

    @Override
    public boolean synchronizeKeyboardHeight() {
        return false;
    }

    public InputWindowTtsPanelInfo(GameInputWindow window) {
        this.window = window;
    }

    @Override
    public int getTargetPanelDefaultHeight() {
        return this.window.mPanelHeight;
    }

    @Override
    public int getPanelTriggerId() {
        // The trigger id is read from the view on each call rather than stored.
        return this.window.mIvBottomTts.getId();
    }
}
