/*
 * Forwards a tap on the sing-setting dialog's OK control to the dialog's onViewClicked, after
 * debouncing.
 */
package app.room.dialog.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomSingSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingSettingDialog_ViewBinding;

public class RoomSingSettingOkClick extends DebouncingOnClickListener {
    public final RoomSingSettingDialog_ViewBinding binding;
    public final RoomSingSettingDialog dialog;

    public RoomSingSettingOkClick(RoomSingSettingDialog_ViewBinding binding, RoomSingSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Shares the handler with RoomSingSettingCancelClick, so the dialog tells the two apart
        // only by this view.
        dialog.onViewClicked(view);
    }
}
