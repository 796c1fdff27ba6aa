/*
 * Turns a click into a call to RoomDicePunishDialog.onViewClicked, which takes no arguments, so
 * the clicked view goes no further.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomDicePunishDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDicePunishDialog_ViewBinding;

public class DicePunishClick extends ClickListenerBase {

    public final RoomDicePunishDialog_ViewBinding binding;

    public final RoomDicePunishDialog dialog;

    public DicePunishClick(RoomDicePunishDialog_ViewBinding viewBinding, RoomDicePunishDialog mainDialog) {
        this.binding = viewBinding;
        this.dialog = mainDialog;
    }

    @Override
    public void doClick(View v) {
        // Since v is dropped, every click reaching this listener makes exactly the same call on
        // the dialog.
        this.dialog.onViewClicked();
    }
}
