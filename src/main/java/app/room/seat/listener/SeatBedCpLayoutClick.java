package app.room.seat.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatBedCpLayout;
import com.renverio.renverio.module.room.seatview.SeatBedCpLayout_ViewBinding;

/**
 * Sends the clicked view on to the layout's onViewClicked, the same method SeatBedCpClick calls.
 */
public class SeatBedCpLayoutClick extends O0000OOo_2 {

    public final SeatBedCpLayout_ViewBinding binding;

    public final SeatBedCpLayout layout;

    public SeatBedCpLayoutClick(SeatBedCpLayout_ViewBinding binding, SeatBedCpLayout layout) {
        this.binding = binding;
        this.layout = layout;
    }

    @Override
    public void O0oo0O0(View view) {
        layout.onViewClicked(view);
    }
}
