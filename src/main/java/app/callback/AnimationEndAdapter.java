package app.callback;

import android.view.animation.Animation;

/**
 * Empty Animation listener; subclasses override only the callbacks they need, usually the end.
 */
public class AnimationEndAdapter implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
