/*
 * Forwards clicks on views of the miai settings dialog to its onViewClicked handler, handing over
 * the clicked view.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSettingDialog_ViewBinding;

public class MiaiSettingViewClickListener extends ClickListenerBase {
    public final RoomMiaiSettingDialog_ViewBinding binding;
    public final RoomMiaiSettingDialog dialog;

    public MiaiSettingViewClickListener(RoomMiaiSettingDialog_ViewBinding binding, RoomMiaiSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Overrides the ClickListenerBase click hook; because the view is forwarded, the dialog
     * decides what to do based on which view fired.
     */
    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
