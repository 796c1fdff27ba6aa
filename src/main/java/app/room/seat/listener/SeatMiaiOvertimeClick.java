/*
 * Debounced click handler that keeps a SeatMiaiLayout and its binding, with the base class
 * filtering out rapid repeat taps before doClick runs.
 */
package app.room.seat.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatMiaiLayout;
import com.renverio.renverio.module.room.seatview.SeatMiaiLayout_ViewBinding;

/**
 * Sends the clicked view unchanged to the layout's onViewClicked, the same method
 * SeatMiaiNextStepClick calls.
 */
public class SeatMiaiOvertimeClick extends DebouncingOnClickListener {

    public final SeatMiaiLayout_ViewBinding binding;

    public final SeatMiaiLayout layout;

    public SeatMiaiOvertimeClick(SeatMiaiLayout_ViewBinding binding, SeatMiaiLayout layout) {
        this.binding = binding;
        this.layout = layout;
    }

    /**
     * Because this and SeatMiaiNextStepClick forward the same way, onViewClicked has only the
     * passed view to tell the two controls apart.
     */
    @Override
    public void doClick(View view) {
        layout.onViewClicked(view);
    }
}
