package app.game.dialog.listeners;

import app.widget.panel.switcher.interfaces.PanelHeightProvider;

import com.renverio.renverio.module.game.ui.dialog.GameInputWindow;

/**
 * Panel info for the TTS panel. It reads the same mPanelHeight as the emoji panel, so both panels
 * open at one height.
 */
public class InputWindowTtsPanelInfo implements PanelHeightProvider {
    public final GameInputWindow window;

    @Override
    public boolean useKeyboardHeight() {
        return false;
    }

    public InputWindowTtsPanelInfo(GameInputWindow window) {
        this.window = window;
    }

    @Override
    public int getPanelHeight() {
        return this.window.mPanelHeight;
    }

    @Override
    public int getTriggerViewId() {
        return this.window.mIvBottomTts.getId();
    }
}
