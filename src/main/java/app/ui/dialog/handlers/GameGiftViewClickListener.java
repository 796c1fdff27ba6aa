package app.ui.dialog.handlers;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.widget.dialog.GameGiftDialog;
import com.renverio.renverio.widget.dialog.GameGiftDialog_ViewBinding;

/**
 * Click handler for a button view in GameGiftDialog; each click goes to the dialog's
 * onViewClicked with the clicked view.
 */
public class GameGiftViewClickListener extends ClickListenerBase {

    public final GameGiftDialog_ViewBinding binding;
    public final GameGiftDialog dialog;

    public GameGiftViewClickListener(GameGiftDialog_ViewBinding binding, GameGiftDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
