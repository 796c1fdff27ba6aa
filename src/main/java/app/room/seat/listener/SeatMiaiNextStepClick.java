/*
 * Debounced click handler that keeps a SeatMiaiLayout and its binding, and routes each accepted
 * tap to the layout's onViewClicked.
 */
package app.room.seat.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatMiaiLayout;
import com.renverio.renverio.module.room.seatview.SeatMiaiLayout_ViewBinding;

public class SeatMiaiNextStepClick extends DebouncingOnClickListener {

    public final SeatMiaiLayout_ViewBinding binding;

    public final SeatMiaiLayout layout;

    public SeatMiaiNextStepClick(SeatMiaiLayout_ViewBinding binding, SeatMiaiLayout layout) {
        this.binding = binding;
        this.layout = layout;
    }

    /**
     * The base class filters rapid repeats first; the layout gets the tapped view unchanged.
     */
    @Override
    public void doClick(View view) {
        layout.onViewClicked(view);
    }
}
