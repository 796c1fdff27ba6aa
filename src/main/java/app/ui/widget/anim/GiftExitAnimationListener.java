/*
 * After a gift's preceding animation ends, waits two seconds. Then, over 700 ms, it doubles the
 * gift layout's scale while fading it to transparent. GiftResetListener restores the layout
 * afterwards.
 */
package app.ui.widget.anim;

import app.callback.AnimatorEndAdapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import com.renverio.renverio.widget.ShowGiftView;

public class GiftExitAnimationListener extends AnimatorEndAdapter {

    public final ShowGiftView giftView;

    public GiftExitAnimationListener(ShowGiftView giftView) {
        this.giftView = giftView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The 2000 ms delay is posted on the gift layout itself, so the exit starts only after the
        // gift has stayed visible that long.
        giftView.mLayoutGift.postDelayed(() -> {
            ObjectAnimator anim_1 = ObjectAnimator.ofFloat(giftView.mLayoutGift, "scaleX", 1f, 2f);
            ObjectAnimator anim_2 = ObjectAnimator.ofFloat(giftView.mLayoutGift, "scaleY", 1f, 2f);
            ObjectAnimator anim_3 = ObjectAnimator.ofFloat(giftView.mLayoutGift, "alpha", 1f, 0f);
            AnimatorSet animSet = new AnimatorSet();
            animSet.setDuration(700);
            animSet.playTogether(anim_1, anim_2, anim_3);
            // Here this is the enclosing listener, because lambdas do not rebind it. The reset
            // listener reaches the gift view through it.
            animSet.addListener(new GiftResetListener(this));
            animSet.start();
        }, 2000);
    }
}
