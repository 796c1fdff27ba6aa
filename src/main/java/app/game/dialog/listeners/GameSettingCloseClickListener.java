package app.game.dialog.listeners;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.game.ui.dialog.GameSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameSettingDialog_ViewBinding;

/**
 * Behaves exactly like GameSettingOkClickListener. Both pass the clicked view to onViewClicked, so that
 * handler serves both.
 */
public class GameSettingCloseClickListener extends ClickListenerBase {
    public final GameSettingDialog_ViewBinding binding;
    public final GameSettingDialog target;

    public GameSettingCloseClickListener(GameSettingDialog_ViewBinding binding, GameSettingDialog dialog) {
        this.binding = binding;
        this.target = dialog;
    }

    @Override
    public void handleClick(View view) {
        this.target.onViewClicked(view);
    }
}
