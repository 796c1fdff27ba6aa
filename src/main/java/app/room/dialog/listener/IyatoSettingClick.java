/*
 * Forwards clicks to RoomIyatoSettingDialog.onViewClicked, passing the clicked view so the dialog
 * receives which view was tapped.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomIyatoSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoSettingDialog_ViewBinding;

public class IyatoSettingClick extends ClickListenerBase {

    public final RoomIyatoSettingDialog_ViewBinding binding;

    public final RoomIyatoSettingDialog dialog;

    public IyatoSettingClick(RoomIyatoSettingDialog_ViewBinding viewBinding, RoomIyatoSettingDialog mainDialog) {
        this.binding = viewBinding;
        this.dialog = mainDialog;
    }

    @Override
    public void doClick(View v) {
        // The dialog reference is used without a null check, so it must be non-null from
        // construction on.
        this.dialog.onViewClicked(v);
    }
}
