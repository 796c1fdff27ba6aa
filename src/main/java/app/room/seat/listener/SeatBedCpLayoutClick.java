/*
 * Holds a SeatBedCpLayout with its binding and forwards each debounced click to the layout's
 * onViewClicked, the same method SeatBedCpClick calls.
 */
package app.room.seat.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatBedCpLayout;
import com.renverio.renverio.module.room.seatview.SeatBedCpLayout_ViewBinding;

public class SeatBedCpLayoutClick extends DebouncingOnClickListener {

    public final SeatBedCpLayout_ViewBinding binding;

    public final SeatBedCpLayout layout;

    public SeatBedCpLayoutClick(SeatBedCpLayout_ViewBinding binding, SeatBedCpLayout layout) {
        this.binding = binding;
        this.layout = layout;
    }

    /**
     * The base class calls this only when the click passes its debounce, so quick double taps give
     * a single call.
     */
    @Override
    public void doClick(View view) {
        layout.onViewClicked(view);
    }
}
