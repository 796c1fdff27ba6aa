/*
 * Debounced click handler that keeps a SeatBedCpLayout and its binding, and routes each accepted
 * tap to the layout's onViewClicked.
 */
package app.room.seat.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatBedCpLayout;
import com.renverio.renverio.module.room.seatview.SeatBedCpLayout_ViewBinding;

public class SeatBedCpClick extends DebouncingOnClickListener {

    public final SeatBedCpLayout_ViewBinding binding;

    public final SeatBedCpLayout layout;

    public SeatBedCpClick(SeatBedCpLayout_ViewBinding binding, SeatBedCpLayout layout) {
        this.binding = binding;
        this.layout = layout;
    }

    /**
     * The tapped view is passed as received; this class adds no state or checks of its own beyond
     * the base class's debounce.
     */
    @Override
    public void doClick(View view) {
        layout.onViewClicked(view);
    }
}
