/*
 * Forwards clicks on views in the room settings dialog to the dialog's onViewClicked, along with
 * the clicked view.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog_ViewBinding;

public class SettingViewClickListener extends ClickListenerBase {
    public final RoomSettingDialog_ViewBinding binding;
    public final RoomSettingDialog dialog;

    public SettingViewClickListener(RoomSettingDialog_ViewBinding binding, RoomSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * The view is passed on unchanged, so the dialog decides what to do by identifying which view
     * was tapped.
     */
    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
