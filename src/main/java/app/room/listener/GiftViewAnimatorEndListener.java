/*
 * Runs when a gift animation ends. If the gift view's queue still holds gifts, it shows the next
 * one; otherwise it clears the view's paused flag.
 */
package app.room.listener;

import app.callback.AnimatorEndAdapter;

import android.animation.Animator;

import com.renverio.renverio.module.room.ui.RoomGiftView;

public class GiftViewAnimatorEndListener extends AnimatorEndAdapter {
    public final RoomGiftView giftView;

    public GiftViewAnimatorEndListener(RoomGiftView giftView) {
        this.giftView = giftView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        if (!RoomGiftView.getGiftQueue(this.giftView).isEmpty()) {
            this.giftView.showGift(this.giftView.giftQueue.pop());
        } else {
            // The paused flag is cleared only when the queue is empty; while gifts remain, the
            // flag is left as it is.
            RoomGiftView.setPaused(this.giftView, false);
        }
    }
}
