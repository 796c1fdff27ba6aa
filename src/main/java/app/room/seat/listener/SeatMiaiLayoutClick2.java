package app.room.seat.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatMiaiLayout;
import com.renverio.renverio.module.room.seatview.SeatMiaiLayout_ViewBinding;

/**
 * Sends the clicked view unchanged to the layout's onViewClicked, the same method
 * SeatMiaiLayoutClick calls.
 */
public class SeatMiaiLayoutClick2 extends O0000OOo_2 {

    public final SeatMiaiLayout_ViewBinding binding;

    public final SeatMiaiLayout layout;

    public SeatMiaiLayoutClick2(SeatMiaiLayout_ViewBinding binding, SeatMiaiLayout layout) {
        this.binding = binding;
        this.layout = layout;
    }

    @Override
    public void O0oo0O0(View view) {
        layout.onViewClicked(view);
    }
}
