package app.room.seat.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatDiceLayout;
import com.renverio.renverio.module.room.seatview.SeatDiceLayout_ViewBinding;

/**
 * Forwards each click to the layout's onViewClicked with the original view, keeping no state
 * between clicks.
 */
public class SeatDiceLayoutClick3 extends O0000OOo_2 {

    public final SeatDiceLayout_ViewBinding binding;

    public final SeatDiceLayout layout;

    public SeatDiceLayoutClick3(SeatDiceLayout_ViewBinding binding, SeatDiceLayout layout) {
        this.binding = binding;
        this.layout = layout;
    }

    @Override
    public void O0oo0O0(View view) {
        layout.onViewClicked(view);
    }
}
