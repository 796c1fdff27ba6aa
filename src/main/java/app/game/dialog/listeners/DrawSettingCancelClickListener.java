/*
 * Relays a click on the draw-setting dialog's cancel control to
 * GameDrawSettingDialog.onViewClicked. The ButterKnife debouncing base class drops rapid repeat
 * clicks before doClick runs.
 */
package app.game.dialog.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.game.ui.dialog.GameDrawSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameDrawSettingDialog_ViewBinding;

public class DrawSettingCancelClickListener extends DebouncingOnClickListener{
    public final GameDrawSettingDialog_ViewBinding binding;

    public final GameDrawSettingDialog dialog;

    public DrawSettingCancelClickListener(GameDrawSettingDialog_ViewBinding gameDrawSettingDialogViewBinding, GameDrawSettingDialog gameDrawSettingDialog) {
        this.binding = gameDrawSettingDialogViewBinding;
        this.dialog = gameDrawSettingDialog;
    }

    @Override // DebouncingOnClickListener
    public void doClick(View view) {
        // The dialog receives the clicked view itself, so it tells its controls apart by that
        // view.
        this.dialog.onViewClicked(view);
    }
}
