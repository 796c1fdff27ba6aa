package app.room.seat.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatBedCpLayout;
import com.renverio.renverio.module.room.seatview.SeatBedCpLayout_ViewBinding;

/**
 * Passes every click straight to the layout's onViewClicked with the clicked view, adding no
 * filtering of its own.
 */
public class SeatBedCpClick extends O0000OOo_2 {

    public final SeatBedCpLayout_ViewBinding binding;

    public final SeatBedCpLayout layout;

    public SeatBedCpClick(SeatBedCpLayout_ViewBinding binding, SeatBedCpLayout layout) {
        this.binding = binding;
        this.layout = layout;
    }

    @Override
    public void O0oo0O0(View view) {
        layout.onViewClicked(view);
    }
}
