/*
 * Sends check changes of its compound button to GameSpySettingDialog.onCheckChange, with the
 * button as the only argument. The binding and dialog are final and set in the constructor.
 */
package app.game.dialog.listeners;

import android.widget.CompoundButton;

import com.renverio.renverio.module.game.ui.dialog.GameSpySettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameSpySettingDialog_ViewBinding;

public class SpySettingTextCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final GameSpySettingDialog_ViewBinding binding;
    public final GameSpySettingDialog target;

    public SpySettingTextCheckListener(GameSpySettingDialog_ViewBinding binding, GameSpySettingDialog dialog) {
        this.binding = binding;
        this.target = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isChecked is not forwarded, and the button itself reports the new state.
        this.target.onCheckChange(compoundButton);
    }
}
