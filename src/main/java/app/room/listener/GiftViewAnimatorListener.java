/*
 * Links one gift image's animation to the gift view. When the animation starts, it marks the view
 * paused. When it ends, it removes the image and clears the paused flag if no gifts are waiting.
 */
package app.room.listener;

import app.callback.AnimatorEndAdapter;

import android.animation.Animator;
import android.widget.ImageView;

import com.renverio.renverio.module.room.ui.RoomGiftView;

public class GiftViewAnimatorListener extends AnimatorEndAdapter {
    public final RoomGiftView giftView;
    public final ImageView imageView;

    public GiftViewAnimatorListener(RoomGiftView giftView, ImageView imageView) {
        this.giftView = giftView;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        try {
            // If removeView throws, the catch below prints the trace and the queue check and
            // unpause are skipped.
            this.giftView.removeView(this.imageView);
            if (RoomGiftView.getGiftQueue(this.giftView).isEmpty()) {
                RoomGiftView.setPaused(this.giftView, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // Setting the flag at start, paired with clearing it at the end when the queue is empty,
        // limits the pause to the time this image is animating.
        RoomGiftView.setPaused(this.giftView, true);
    }
}
