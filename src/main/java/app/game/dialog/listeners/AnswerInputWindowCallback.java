/*
 * Reacts to panel-state changes of a GameAnswerInputWindow by dismissing the window when the panel
 * library reports its none state. Keyboard, panel and size events are accepted and ignored.
 */
package app.game.dialog.listeners;

import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.panel.IPanelView;

import com.renverio.renverio.module.game.ui.dialog.GameAnswerInputWindow;

public class AnswerInputWindowCallback implements OnPanelChangeListener {
    public final GameAnswerInputWindow window;

    @Override
    public void onKeyboard() {
    }

    @Override
    public void onPanelSizeChange(IPanelView inputPanel, boolean portrait, int oldWidth, int oldHeight, int width, int height) {
    }

    public AnswerInputWindowCallback(GameAnswerInputWindow window) {
        this.window = window;
    }

    @Override
    public void onPanel(IPanelView inputPanel) {
    }

    @Override
    public void onNone() {
        // This is the only callback in the listener that acts, so showing the keyboard or a panel
        // leaves the window open and reaching none closes it.
        this.window.dismiss();
    }
}
