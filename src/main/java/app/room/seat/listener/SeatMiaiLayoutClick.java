package app.room.seat.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatMiaiLayout;
import com.renverio.renverio.module.room.seatview.SeatMiaiLayout_ViewBinding;

/**
 * Forwards the clicked view to the layout's onViewClicked, which must tell from that view which
 * control fired.
 */
public class SeatMiaiLayoutClick extends O0000OOo_2 {

    public final SeatMiaiLayout_ViewBinding binding;

    public final SeatMiaiLayout layout;

    public SeatMiaiLayoutClick(SeatMiaiLayout_ViewBinding binding, SeatMiaiLayout layout) {
        this.binding = binding;
        this.layout = layout;
    }

    @Override
    public void O0oo0O0(View view) {
        layout.onViewClicked(view);
    }
}
