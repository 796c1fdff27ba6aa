/*
 * Forwards a checked-state change on one of RoomDiceSettingCustomView's toggles to that view's
 * onCheckChanged, passing the button itself so the view can tell which toggle fired.
 */
package app.room.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView;
import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView_ViewBinding;

public class DiceCanFanPiCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RoomDiceSettingCustomView_ViewBinding binding;
    public final RoomDiceSettingCustomView view;

    public DiceCanFanPiCheckListener(RoomDiceSettingCustomView_ViewBinding binding, RoomDiceSettingCustomView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The new checked flag is dropped, so the view has to read the button's state itself.
        this.view.onCheckChanged(button);
    }
}
