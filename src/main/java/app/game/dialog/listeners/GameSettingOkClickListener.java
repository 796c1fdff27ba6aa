/*
 * Forwards a click to GameSettingDialog.onViewClicked together with the clicked view.
 * GameSettingCloseClickListener makes the same call, so the view is what separates the two for the
 * dialog.
 */
package app.game.dialog.listeners;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.game.ui.dialog.GameSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameSettingDialog_ViewBinding;

public class GameSettingOkClickListener extends ClickListenerBase {
    public final GameSettingDialog_ViewBinding binding;
    public final GameSettingDialog target;

    public GameSettingOkClickListener(GameSettingDialog_ViewBinding binding, GameSettingDialog dialog) {
        this.binding = binding;
        this.target = dialog;
    }

    @Override
    public void handleClick(View view) {
        // No state is kept between clicks, and each click produces one call.
        this.target.onViewClicked(view);
    }
}
