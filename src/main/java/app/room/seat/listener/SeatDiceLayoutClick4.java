/*
 * Click handler that holds a SeatDiceLayout and its binding, and calls the layout's onViewClicked
 * for each tap the base class accepts.
 */
package app.room.seat.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatDiceLayout;
import com.renverio.renverio.module.room.seatview.SeatDiceLayout_ViewBinding;

public class SeatDiceLayoutClick4 extends DebouncingOnClickListener {

    public final SeatDiceLayout_ViewBinding binding;

    public final SeatDiceLayout layout;

    public SeatDiceLayoutClick4(SeatDiceLayout_ViewBinding binding, SeatDiceLayout layout) {
        this.binding = binding;
        this.layout = layout;
    }

    /**
     * The base class's debounce runs first, so taps that arrive too close together reach the
     * layout only once.
     */
    @Override
    public void doClick(View view) {
        layout.onViewClicked(view);
    }
}
