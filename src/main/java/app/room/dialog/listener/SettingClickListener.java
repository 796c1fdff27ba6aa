/*
 * Sends clicks on views in the room settings dialog to its onViewClicked, passing the view that
 * was clicked.
 */
package app.room.dialog.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog_ViewBinding;

public class SettingClickListener extends ClickListenerBase {
    public final RoomSettingDialog_ViewBinding binding;
    public final RoomSettingDialog dialog;

    public SettingClickListener(RoomSettingDialog_ViewBinding binding, RoomSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Overrides the ClickListenerBase hook; with the view forwarded, a single dialog handler can
     * serve several views by checking which one fired.
     */
    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
