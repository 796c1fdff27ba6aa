/*
 * Debounced click handler that keeps a SeatDiceView and its binding, and sends each accepted tap
 * to the view's onViewClicked.
 */
package app.room.seat.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatDiceView;
import com.renverio.renverio.module.room.seatview.SeatDiceView_ViewBinding;

public class SeatDicePiClick extends DebouncingOnClickListener {

    public final SeatDiceView_ViewBinding binding;

    public final SeatDiceView view;

    public SeatDicePiClick(SeatDiceView_ViewBinding binding, SeatDiceView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * The tapped view is named clickedView so it does not clash with the field view, and it is
     * forwarded unchanged.
     */
    @Override
    public void doClick(View clickedView) {
        view.onViewClicked(clickedView);
    }
}
