/*
 * Player callback that, each time onRepeat fires, slides the header's mask image sideways by a
 * random amount below mMarkOffset, animated over one second.
 */
package app.room.seat.listener;

import app.callback.NoOpPlayerListener;

import com.renverio.renverio.module.room.seatview.SeatSingHeaderView;

import java.util.Random;

public class SeatSingHeaderShakeAnimation extends NoOpPlayerListener {

    public final SeatSingHeaderView view;

    public final Random random;

    public SeatSingHeaderShakeAnimation(SeatSingHeaderView view, Random random) {
        this.view = view;
        this.random = random;
    }

    @Override
    public void onRepeat() {
        super.onRepeat();
        // nextInt throws unless mMarkOffset is above zero. Even values move left and odd ones move
        // right: dx=4 gives -4, dx=3 gives +3, and dx=0 recenters the mask.
        int dx = random.nextInt(view.mMarkOffset);
        view.mIvMask.animate()
            .translationX(dx % 2 == 0 ? -dx : dx)
            .setDuration(1000)
            .start();
    }

}
