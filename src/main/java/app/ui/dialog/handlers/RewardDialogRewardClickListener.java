/*
 * Relays a click on a RewardDialog control to the dialog, holding the binding and dialog it was
 * constructed with.
 */
package app.ui.dialog.handlers;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.widget.dialog.RewardDialog;
import com.renverio.renverio.widget.dialog.RewardDialog_ViewBinding;

public class RewardDialogRewardClickListener extends ClickListenerBase {

    public final RewardDialog_ViewBinding binding;
    public final RewardDialog dialog;

    public RewardDialogRewardClickListener(RewardDialog_ViewBinding binding, RewardDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Passes the clicked view to onViewClicked, the single handler all four RewardDialog click
     * listeners here call.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
