/*
 * Forwards clicks to GameDrawSettingDialog.onViewClicked along with the clicked view, so one
 * dialog handler receives the view that fired.
 */
package app.game.dialog.listeners;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.game.ui.dialog.GameDrawSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameDrawSettingDialog_ViewBinding;

public class DrawSettingOkClickListener extends ClickListenerBase {
    public final GameDrawSettingDialog_ViewBinding binding;
    public final GameDrawSettingDialog target;

    public DrawSettingOkClickListener(GameDrawSettingDialog_ViewBinding binding, GameDrawSettingDialog dialog) {
        this.binding = binding;
        this.target = dialog;
    }

    @Override
    public void handleClick(View view) {
        // Passing the view on keeps the source of the click available to the dialog.
        this.target.onViewClicked(view);
    }
}
