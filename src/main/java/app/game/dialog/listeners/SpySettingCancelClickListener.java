/*
 * Forwards a debounced click on the spy-setting dialog's cancel control to
 * GameSpySettingDialog.onViewClicked.
 */
package app.game.dialog.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.dialog.GameSpySettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameSpySettingDialog_ViewBinding;

public class SpySettingCancelClickListener extends DebouncingOnClickListener {
    public final GameSpySettingDialog_ViewBinding binding;
    public final GameSpySettingDialog dialog;

    public SpySettingCancelClickListener(GameSpySettingDialog_ViewBinding binding, GameSpySettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The OK listener calls this same method, so the dialog must tell cancel from OK by the
        // view it receives.
        dialog.onViewClicked(view);
    }
}
