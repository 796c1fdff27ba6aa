/*
 * Pulses the view by scaling it between 60% and full size, fading it in when the pulse starts and
 * out when it ends. initAnimator builds one AnimatorSet in the constructor, the start and stop
 * methods reuse it, and the view itself listens to that set.
 */
package com.renverio.renverio.widget;

import app.common.util.ViewAnimUtils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 说话动画view
 */
public class SpeakView extends View implements Animator.AnimatorListener {

    public AnimatorSet animatorSet;

    public SpeakView(Context context) {
        this(context, null);
    }

    public SpeakView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeakView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimator();
    }

    public final void initAnimator() {
        // Each animator runs 0.6 → 1 → 0.6 over 2000 ms and repeats once, so one start gives two
        // pulses over about 4000 ms.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 0.6f, 1f, 0.6f);
        scaleXAnimator.setRepeatCount(1);
        scaleXAnimator.setDuration(2000);

        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 0.6f, 1f, 0.6f);
        scaleYAnimator.setRepeatCount(1);
        scaleYAnimator.setDuration(2000);

        animatorSet = new AnimatorSet();
        animatorSet.addListener(this);
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
    }

    public void startAnimation() {
        // The call is skipped while the set is running, so calling it again does not restart the
        // pulse partway through.
        if (!animatorSet.isRunning()) {
            animatorSet.start();
        }
    }

    public void stopAnimation() {
        if (animatorSet.isStarted()) {
            // end() jumps to the final values and still fires onAnimationEnd, so stopping also
            // fades the view out.
            animatorSet.end();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        ViewAnimUtils.fadeIn(this);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ViewAnimUtils.fadeOutInvisibleNoListener(this);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
