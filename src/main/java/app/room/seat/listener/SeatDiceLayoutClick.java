/*
 * Debounced click handler that keeps a SeatDiceLayout and its binding, and routes each accepted
 * tap to the layout's onViewClicked.
 */
package app.room.seat.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatDiceLayout;
import com.renverio.renverio.module.room.seatview.SeatDiceLayout_ViewBinding;

public class SeatDiceLayoutClick extends DebouncingOnClickListener {

    public final SeatDiceLayout_ViewBinding binding;

    public final SeatDiceLayout layout;

    public SeatDiceLayoutClick(SeatDiceLayout_ViewBinding binding, SeatDiceLayout layout) {
        this.binding = binding;
        this.layout = layout;
    }

    /**
     * The tapped view is forwarded unchanged, so the layout sees exactly which control fired the
     * click.
     */
    @Override
    public void doClick(View view) {
        layout.onViewClicked(view);
    }
}
