/*
 * Holds a SeatDiceView with its binding and forwards every click that passes the base class's
 * debounce to the view's onViewClicked.
 */
package app.room.seat.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatDiceView;
import com.renverio.renverio.module.room.seatview.SeatDiceView_ViewBinding;

public class SeatDiceCallingClick extends DebouncingOnClickListener {

    public final SeatDiceView_ViewBinding binding;

    public final SeatDiceView view;

    public SeatDiceCallingClick(SeatDiceView_ViewBinding binding, SeatDiceView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * Rapid repeat taps are dropped by the base class before this runs; the clicked view goes on
     * unchanged.
     */
    @Override
    public void doClick(View clickedView) {
        view.onViewClicked(clickedView);
    }
}
