package app.callback;

import android.animation.Animator;

/**
 * Empty Animator listener; subclasses override only the callbacks they need, usually the end.
 */
public class AnimatorEndAdapter implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
