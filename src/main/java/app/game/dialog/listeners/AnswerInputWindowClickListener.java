/*
 * Forwards a click to the answer input window's onViewClicked. The window and binding are fixed
 * when the listener is built.
 */
package app.game.dialog.listeners;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.game.ui.dialog.GameAnswerInputWindow;
import com.renverio.renverio.module.game.ui.dialog.GameAnswerInputWindow_ViewBinding;

public class AnswerInputWindowClickListener extends ClickListenerBase {
    public final GameAnswerInputWindow_ViewBinding binding;
    public final GameAnswerInputWindow target;

    public AnswerInputWindowClickListener(GameAnswerInputWindow_ViewBinding binding, GameAnswerInputWindow window) {
        this.binding = binding;
        this.target = window;
    }

    @Override
    public void handleClick(View view) {
        // The clicked view is dropped because the window's handler takes no argument, so every
        // view bound to this listener leads to the same call.
        this.target.onViewClicked();
    }
}
