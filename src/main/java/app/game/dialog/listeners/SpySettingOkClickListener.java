/*
 * Forwards a debounced click on the spy-setting dialog's OK control to
 * GameSpySettingDialog.onViewClicked, the same handler the cancel listener uses.
 */
package app.game.dialog.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.dialog.GameSpySettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameSpySettingDialog_ViewBinding;

public class SpySettingOkClickListener  extends DebouncingOnClickListener {
    public final GameSpySettingDialog_ViewBinding binding;

    public final GameSpySettingDialog dialog;

    public SpySettingOkClickListener (GameSpySettingDialog_ViewBinding binding, GameSpySettingDialog gameSpySettingDialog) {
        this.binding = binding;
        this.dialog = gameSpySettingDialog;
    }

    @Override // DebouncingOnClickListener
    public void doClick(View view) {
        // Because the handler is shared, the passed view is the only thing that separates OK from
        // cancel.
        this.dialog.onViewClicked(view);
    }
}
