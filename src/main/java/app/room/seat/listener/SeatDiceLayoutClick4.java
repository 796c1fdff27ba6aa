package app.room.seat.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatDiceLayout;
import com.renverio.renverio.module.room.seatview.SeatDiceLayout_ViewBinding;

/**
 * Routes the clicked view to the layout's onViewClicked; all the layout's clicks meet in that one
 * method.
 */
public class SeatDiceLayoutClick4 extends O0000OOo_2 {

    public final SeatDiceLayout_ViewBinding binding;

    public final SeatDiceLayout layout;

    public SeatDiceLayoutClick4(SeatDiceLayout_ViewBinding binding, SeatDiceLayout layout) {
        this.binding = binding;
        this.layout = layout;
    }

    @Override
    public void O0oo0O0(View view) {
        layout.onViewClicked(view);
    }
}
