/*
 * Forwards clicks to RoomDicePunishSettingDialog by calling its no-argument onViewClicked, without
 * handing on the tapped view.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomDicePunishSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDicePunishSettingDialog_ViewBinding;

public class DicePunishSettingClick extends ClickListenerBase {

    public final RoomDicePunishSettingDialog_ViewBinding binding;

    public final RoomDicePunishSettingDialog dialog;

    public DicePunishSettingClick(RoomDicePunishSettingDialog_ViewBinding viewBinding, RoomDicePunishSettingDialog mainDialog) {
        this.binding = viewBinding;
        this.dialog = mainDialog;
    }

    @Override
    public void doClick(View v) {
        // Each click leads to the same call, so the dialog cannot learn from it which view fired.
        this.dialog.onViewClicked();
    }
}
