/*
 * Passes clicks from views in the miai settings dialog to the dialog's onViewClicked, together
 * with the view that was clicked.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSettingDialog_ViewBinding;

public class MiaiSettingClickListener extends ClickListenerBase {
    public final RoomMiaiSettingDialog_ViewBinding binding;
    public final RoomMiaiSettingDialog dialog;

    public MiaiSettingClickListener(RoomMiaiSettingDialog_ViewBinding binding, RoomMiaiSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * The view goes to the dialog unchanged, so one listener can serve several views and the
     * dialog tells them apart.
     */
    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
