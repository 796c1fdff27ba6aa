/*
 * Debounced click handler that keeps a SeatIyatoView and its binding, and passes each accepted tap
 * to the view's onViewClicked.
 */
package app.room.seat.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatIyatoView;
import com.renverio.renverio.module.room.seatview.SeatIyatoView_ViewBinding;

public class SeatIyatoViewClick extends DebouncingOnClickListener {

    public final SeatIyatoView_ViewBinding binding;

    public final SeatIyatoView view;

    public SeatIyatoViewClick(SeatIyatoView_ViewBinding binding, SeatIyatoView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * The parameter is clickedView because view is the field holding the SeatIyatoView; it is
     * forwarded as received.
     */
    @Override
    public void doClick(View clickedView) {
        view.onViewClicked(clickedView);
    }
}
