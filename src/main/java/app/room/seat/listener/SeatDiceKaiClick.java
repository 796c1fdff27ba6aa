/*
 * Keeps a SeatDiceView and its binding, and calls the view's onViewClicked for each tap that the
 * base class does not debounce away.
 */
package app.room.seat.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatDiceView;
import com.renverio.renverio.module.room.seatview.SeatDiceView_ViewBinding;

public class SeatDiceKaiClick extends DebouncingOnClickListener {

    public final SeatDiceView_ViewBinding binding;

    public final SeatDiceView view;

    public SeatDiceKaiClick(SeatDiceView_ViewBinding binding, SeatDiceView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * No filtering happens here beyond the base class's debounce; the view decides what the tap
     * means from clickedView.
     */
    @Override
    public void doClick(View clickedView) {
        view.onViewClicked(clickedView);
    }
}
