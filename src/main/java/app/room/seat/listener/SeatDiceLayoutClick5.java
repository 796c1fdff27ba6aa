/*
 * Debounced tap handler tied to one SeatDiceLayout and its binding, passing each accepted click
 * straight to the layout's onViewClicked.
 */
package app.room.seat.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatDiceLayout;
import com.renverio.renverio.module.room.seatview.SeatDiceLayout_ViewBinding;

public class SeatDiceLayoutClick5 extends DebouncingOnClickListener {

    public final SeatDiceLayout_ViewBinding binding;

    public final SeatDiceLayout layout;

    public SeatDiceLayoutClick5(SeatDiceLayout_ViewBinding binding, SeatDiceLayout layout) {
        this.binding = binding;
        this.layout = layout;
    }

    /**
     * No state is read or changed here; the layout receives the tapped view as is and decides what
     * to do.
     */
    @Override
    public void doClick(View view) {
        layout.onViewClicked(view);
    }
}
