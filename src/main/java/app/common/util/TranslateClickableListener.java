/*
 * Disables clicks on the view while a translate animation plays, when toggleClickable is set, and
 * restores them at the end. Unlike the fade listeners it wraps no inner listener.
 * ViewAnimUtils.translateAnimate attaches it.
 */
package app.common.util;

import android.view.View;
import android.view.animation.Animation;

public final class TranslateClickableListener implements Animation.AnimationListener {
    public final boolean toggleClickable;
    public final View view;

    public TranslateClickableListener(boolean toggleClickable, View view) {
        this.toggleClickable = toggleClickable;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (this.toggleClickable) {
            this.view.setClickable(false);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (this.toggleClickable) {
            this.view.setClickable(true);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
