/*
 * Hands check changes of a compound button in the draw setting dialog to its onCheckChange, the
 * same call DrawSettingDrawCheckListener makes. The button passed is the only thing that differs
 * between the two.
 */
package app.game.dialog.listeners;

import android.widget.CompoundButton;

import com.renverio.renverio.module.game.ui.dialog.GameDrawSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameDrawSettingDialog_ViewBinding;

public class DrawSettingGuessCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final GameDrawSettingDialog_ViewBinding binding;
    public final GameDrawSettingDialog target;

    public DrawSettingGuessCheckListener(GameDrawSettingDialog_ViewBinding binding, GameDrawSettingDialog dialog) {
        this.binding = binding;
        this.target = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only the button travels on, and the isChecked flag is dropped.
        this.target.onCheckChange(compoundButton);
    }
}
