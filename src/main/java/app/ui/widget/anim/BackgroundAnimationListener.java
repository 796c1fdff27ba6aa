/*
 * Listens to an animator and, when it ends, updates the background view's layer drawable; start,
 * cancel and repeat events are ignored.
 */
package app.ui.widget.anim;

import app.common.util.FileLogger;

import android.animation.Animator;

import com.renverio.renverio.widget.BackgroundAnimationView;

public class BackgroundAnimationListener implements Animator.AnimatorListener {

    public final BackgroundAnimationView view;

    public BackgroundAnimationListener(BackgroundAnimationView backgroundAnimationView) {
        view = backgroundAnimationView;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            // Takes the drawable at layer index 1 and sets it on the layer whose id is 0;
            // getDrawable works by index while setDrawableByLayerId works by id.
            view.layers.setDrawableByLayerId(
                    0, view.layers.getDrawable(1));
        } catch (Exception e) {
            // Any failure is written to the file log instead of propagating out of the animator
            // callback.
            FileLogger.getInstance().writeLog("BackgroundAnimationView", "onAnimationEnd", e);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
