/*
 * Holds a SeatDiceView with its binding and routes every click that passes the base class's
 * debounce to the view's onViewClicked.
 */
package app.room.seat.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatDiceView;
import com.renverio.renverio.module.room.seatview.SeatDiceView_ViewBinding;

public class SeatDiceReshakeClick extends DebouncingOnClickListener {

    public final SeatDiceView_ViewBinding binding;

    public final SeatDiceView view;

    public SeatDiceReshakeClick(SeatDiceView_ViewBinding binding, SeatDiceView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * Quick repeat taps are dropped before this runs, so one burst of taps gives a single call.
     */
    @Override
    public void doClick(View clickedView) {
        view.onViewClicked(clickedView);
    }
}
