/*
 * Debounced listener bound to a SeatDiceLayout. It keeps the binding alongside and forwards
 * accepted taps to the layout's onViewClicked.
 */
package app.room.seat.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatDiceLayout;
import com.renverio.renverio.module.room.seatview.SeatDiceLayout_ViewBinding;

public class SeatDiceLayoutClick3 extends DebouncingOnClickListener {

    public final SeatDiceLayout_ViewBinding binding;

    public final SeatDiceLayout layout;

    public SeatDiceLayoutClick3(SeatDiceLayout_ViewBinding binding, SeatDiceLayout layout) {
        this.binding = binding;
        this.layout = layout;
    }

    /**
     * This adds nothing to the click; the layout handles it from the view passed in, as with the
     * other SeatDiceLayout listeners.
     */
    @Override
    public void doClick(View view) {
        layout.onViewClicked(view);
    }
}
