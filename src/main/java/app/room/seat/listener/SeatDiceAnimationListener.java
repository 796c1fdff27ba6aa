package app.room.seat.listener;

import O0000o00.O000OoOo.O0000O0o.O0000O0o.O0000O0o_2;

import android.animation.Animator;
import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatDiceLayout;

public class SeatDiceAnimationListener extends O0000O0o_2 {

    public final SeatDiceLayout layout;

    public SeatDiceAnimationListener(SeatDiceLayout layout) {
        this.layout = layout;
    }

    /**
     * The base class runs first, then mIvAxe is shown; this listener never hides it again.
     */
    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        layout.mIvAxe.setVisibility(View.VISIBLE);
    }

}
