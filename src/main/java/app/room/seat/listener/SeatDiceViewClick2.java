package app.room.seat.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatDiceView;
import com.renverio.renverio.module.room.seatview.SeatDiceView_ViewBinding;

/**
 * Sends the clicked view to the dice view's onViewClicked, the same method the other dice view
 * handlers use.
 */
public class SeatDiceViewClick2 extends O0000OOo_2 {

    public final SeatDiceView_ViewBinding binding;

    public final SeatDiceView view;

    public SeatDiceViewClick2(SeatDiceView_ViewBinding binding, SeatDiceView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void O0oo0O0(View clickedView) {
        view.onViewClicked(clickedView);
    }
}
