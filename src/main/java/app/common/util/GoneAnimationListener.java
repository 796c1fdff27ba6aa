/*
 * Relays a view animation's callbacks to an optional inner listener and, when toggleClickable is
 * set, makes the view unclickable from the start to the end of the animation.
 * ViewAnimUtils.fadeOutGone attaches it after the view has already been set to GONE.
 */
package app.common.util;

import android.view.View;
import android.view.animation.Animation;

public final class GoneAnimationListener implements Animation.AnimationListener {
    public final boolean toggleClickable;
    public final View view;
    public final Animation.AnimationListener listener;

    public GoneAnimationListener(boolean toggleClickable, View view, Animation.AnimationListener listener) {
        this.toggleClickable = toggleClickable;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (this.toggleClickable) {
            this.view.setClickable(false);
        }
        if (this.listener != null) {
            this.listener.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Clickability is restored before the inner listener runs, so that listener already sees a
        // clickable view.
        if (this.toggleClickable) {
            this.view.setClickable(true);
        }
        if (this.listener != null) {
            this.listener.onAnimationEnd(animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (this.listener != null) {
            this.listener.onAnimationRepeat(animation);
        }
    }
}
