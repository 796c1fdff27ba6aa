package app.room.seat.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatIyatoView;
import com.renverio.renverio.module.room.seatview.SeatIyatoView_ViewBinding;

/**
 * Passes every click straight to the view's onViewClicked with the clicked view, adding no
 * filtering of its own.
 */
public class SeatIyatoViewClick extends O0000OOo_2 {

    public final SeatIyatoView_ViewBinding binding;

    public final SeatIyatoView view;

    public SeatIyatoViewClick(SeatIyatoView_ViewBinding binding, SeatIyatoView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void O0oo0O0(View clickedView) {
        view.onViewClicked(clickedView);
    }
}
