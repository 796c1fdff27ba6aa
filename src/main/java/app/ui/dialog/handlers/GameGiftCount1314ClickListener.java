/*
 * Relays a click on a GameGiftDialog count control to the dialog, keeping the binding and dialog
 * it was built with.
 */
package app.ui.dialog.handlers;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.widget.dialog.GameGiftDialog;
import com.renverio.renverio.widget.dialog.GameGiftDialog_ViewBinding;

public class GameGiftCount1314ClickListener extends ClickListenerBase {

    public final GameGiftDialog_ViewBinding binding;
    public final GameGiftDialog dialog;

    public GameGiftCount1314ClickListener(GameGiftDialog_ViewBinding binding, GameGiftDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Passes the clicked view unchanged to onCountClicked, the handler the 188, 520 and plain
     * count listeners here also call.
     */
    @Override
    public void doClick(View view) {
        dialog.onCountClicked(view);
    }
}
