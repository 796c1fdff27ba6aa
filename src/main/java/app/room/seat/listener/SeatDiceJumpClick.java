/*
 * Debounced click handler tied to a SeatDiceView and its binding, passing each accepted tap on to
 * the view's onViewClicked.
 */
package app.room.seat.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatDiceView;
import com.renverio.renverio.module.room.seatview.SeatDiceView_ViewBinding;

public class SeatDiceJumpClick extends DebouncingOnClickListener {

    public final SeatDiceView_ViewBinding binding;

    public final SeatDiceView view;

    public SeatDiceJumpClick(SeatDiceView_ViewBinding binding, SeatDiceView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * The field view is the SeatDiceView, so the tapped control arrives as clickedView and is
     * forwarded as is.
     */
    @Override
    public void doClick(View clickedView) {
        view.onViewClicked(clickedView);
    }
}
