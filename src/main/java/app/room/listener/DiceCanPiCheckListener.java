/*
 * Relays check-state changes from a compound button to the dice setting view by calling its
 * onCheckChanged with the button.
 */
package app.room.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView;
import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView_ViewBinding;

public class DiceCanPiCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RoomDiceSettingCustomView_ViewBinding binding;
    public final RoomDiceSettingCustomView view;

    public DiceCanPiCheckListener(RoomDiceSettingCustomView_ViewBinding binding, RoomDiceSettingCustomView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * Only the button is forwarded; the isChecked value the framework supplies is not passed on to
     * the view.
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.view.onCheckChanged(button);
    }
}
