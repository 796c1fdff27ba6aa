/*
 * Routes check-state changes of a compound button to GameDrawSettingDialog.onCheckChange. Only the
 * button is passed, so the dialog reads the new state from the button itself.
 */
package app.game.dialog.listeners;

import android.widget.CompoundButton;

import com.renverio.renverio.module.game.ui.dialog.GameDrawSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameDrawSettingDialog_ViewBinding;

/**
 * Behaves exactly like DrawSettingGuessCheckListener. Both call onCheckChange.
 */
public class DrawSettingDrawCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final GameDrawSettingDialog_ViewBinding binding;
    public final GameDrawSettingDialog target;

    public DrawSettingDrawCheckListener(GameDrawSettingDialog_ViewBinding binding, GameDrawSettingDialog dialog) {
        this.binding = binding;
        this.target = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isChecked is not forwarded, but the button passed on still carries the checked value
        // that triggered this callback.
        this.target.onCheckChange(compoundButton);
    }
}
