/*
 * Relays a compound button's check changes to the room settings dialog's auction countdown
 * auto-change handler, along with the button itself.
 */
package app.room.dialog.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog_ViewBinding;

public class AuctionCountDownViewListener implements CompoundButton.OnCheckedChangeListener {
    public final RoomSettingDialog_ViewBinding binding;
    public final RoomSettingDialog dialog;

    public AuctionCountDownViewListener(RoomSettingDialog_ViewBinding binding, RoomSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * The dialog gets the button rather than the boolean, so it must read the current checked
     * state from that button.
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.dialog.onAuctionCountDownAutoChange(button);
    }
}
