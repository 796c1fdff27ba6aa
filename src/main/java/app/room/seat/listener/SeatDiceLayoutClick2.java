/*
 * Holds a SeatDiceLayout with its binding, and sends every click that passes the debounce to the
 * layout's shared onViewClicked.
 */
package app.room.seat.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatDiceLayout;
import com.renverio.renverio.module.room.seatview.SeatDiceLayout_ViewBinding;

public class SeatDiceLayoutClick2 extends DebouncingOnClickListener {

    public final SeatDiceLayout_ViewBinding binding;

    public final SeatDiceLayout layout;

    public SeatDiceLayoutClick2(SeatDiceLayout_ViewBinding binding, SeatDiceLayout layout) {
        this.binding = binding;
        this.layout = layout;
    }

    /**
     * Quick repeat taps are filtered by the base class before this runs, so the layout gets one
     * call per burst.
     */
    @Override
    public void doClick(View view) {
        layout.onViewClicked(view);
    }
}
