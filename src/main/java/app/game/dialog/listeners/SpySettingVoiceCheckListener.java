/*
 * Relays check-state changes of the spy-setting voice toggle to
 * GameSpySettingDialog.onCheckChange. Unlike the click relays it extends no debouncing class, so
 * each change callback reaches the dialog.
 */
package app.game.dialog.listeners;

import android.widget.CompoundButton;

import com.renverio.renverio.module.game.ui.dialog.GameSpySettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameSpySettingDialog_ViewBinding;

public class SpySettingVoiceCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final GameSpySettingDialog_ViewBinding binding;

    public final GameSpySettingDialog dialog;

    public SpySettingVoiceCheckListener(GameSpySettingDialog_ViewBinding gameSpySettingDialogViewBinding, GameSpySettingDialog gameSpySettingDialog) {
        this.binding = gameSpySettingDialogViewBinding;
        this.dialog = gameSpySettingDialog;
    }


    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only the button is forwarded, not isChecked, so the dialog has to read the new state
        // from the button itself.
        this.dialog.onCheckChange(compoundButton);
    }
}
