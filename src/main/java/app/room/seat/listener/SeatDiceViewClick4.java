package app.room.seat.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatDiceView;
import com.renverio.renverio.module.room.seatview.SeatDiceView_ViewBinding;

/**
 * Routes the clicked view to the dice view's onViewClicked, adding no checks or state of its own.
 */
public class SeatDiceViewClick4 extends O0000OOo_2 {

    public final SeatDiceView_ViewBinding binding;

    public final SeatDiceView view;

    public SeatDiceViewClick4(SeatDiceView_ViewBinding binding, SeatDiceView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void O0oo0O0(View clickedView) {
        view.onViewClicked(clickedView);
    }
}
