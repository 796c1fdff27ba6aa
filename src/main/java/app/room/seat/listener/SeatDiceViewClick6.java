package app.room.seat.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatDiceView;
import com.renverio.renverio.module.room.seatview.SeatDiceView_ViewBinding;

/**
 * Forwards each click to the dice view's onViewClicked with the original view, keeping no state
 * between clicks.
 */
public class SeatDiceViewClick6 extends O0000OOo_2 {

    public final SeatDiceView_ViewBinding binding;

    public final SeatDiceView view;

    public SeatDiceViewClick6(SeatDiceView_ViewBinding binding, SeatDiceView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void O0oo0O0(View clickedView) {
        view.onViewClicked(clickedView);
    }
}
