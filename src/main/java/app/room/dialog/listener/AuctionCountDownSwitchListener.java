/*
 * Forwards check changes from a compound button in the room settings dialog to
 * onAuctionCountDownAutoChange, giving the dialog the button that changed.
 */
package app.room.dialog.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog_ViewBinding;

public class AuctionCountDownSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final RoomSettingDialog_ViewBinding binding;
    public final RoomSettingDialog dialog;

    public AuctionCountDownSwitchListener(RoomSettingDialog_ViewBinding binding, RoomSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Only the button goes to the dialog; the handler reads the checked state from it, since the
     * isChecked value is not passed.
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.dialog.onAuctionCountDownAutoChange(button);
    }
}
