/*
 * Checked-state listener for a SeatDiceView. Each time the watched CompoundButton toggles, it
 * calls the view's onCheckChanged.
 */
package app.room.seat.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.room.seatview.SeatDiceView;
import com.renverio.renverio.module.room.seatview.SeatDiceView_ViewBinding;

public class SeatDiceCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SeatDiceView_ViewBinding binding;

    public final SeatDiceView view;

    public SeatDiceCheckListener(SeatDiceView_ViewBinding binding, SeatDiceView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * Only the button is passed on and isChecked is dropped, so the new state can only be read
     * from the button itself.
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        view.onCheckChanged(button);
    }
}
