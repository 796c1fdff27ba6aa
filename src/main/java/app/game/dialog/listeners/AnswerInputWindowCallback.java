package app.game.dialog.listeners;

import app.widget.panel.switcher.interfaces.listener.RoomInputListener;
import app.widget.panel.switcher.view.panels.InputPanel;

import com.renverio.renverio.module.game.ui.dialog.GameAnswerInputWindow;

/**
 * Input callback for the answer window. Hiding all panels is the only event here that has an
 * effect.
 */
public class AnswerInputWindowCallback implements RoomInputListener {
    public final GameAnswerInputWindow window;

    @Override
    public void onKeyboardShown() {
    }

    @Override
    public void onPanelSizeChanged(InputPanel inputPanel, boolean portrait, int oldWidth, int oldHeight, int width, int height) {
    }

    public AnswerInputWindowCallback(GameAnswerInputWindow window) {
        this.window = window;
    }

    @Override
    public void onPanelShown(InputPanel inputPanel) {
    }

    /**
     * Hiding every panel dismisses the whole answer window.
     */
    @Override
    public void onPanelsHidden() {
        this.window.dismiss();
    }
}
