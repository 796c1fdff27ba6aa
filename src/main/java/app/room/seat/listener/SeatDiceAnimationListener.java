/*
 * Animator callback that reveals the dice layout's mIvAxe image when the animation starts, while
 * every other callback keeps the adapter's empty default.
 */
package app.room.seat.listener;

import android.animation.AnimatorListenerAdapter;

import android.animation.Animator;
import android.view.View;

import com.renverio.renverio.module.room.seatview.SeatDiceLayout;

public class SeatDiceAnimationListener extends AnimatorListenerAdapter {

    public final SeatDiceLayout layout;

    public SeatDiceAnimationListener(SeatDiceLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // This is set when the animation starts rather than when the listener is built, so the
        // image appears only once a run begins.
        layout.mIvAxe.setVisibility(View.VISIBLE);
    }

}
