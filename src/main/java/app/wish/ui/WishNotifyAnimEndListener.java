/*
 * When an animation on a WishNotifyView ends, detaches that view from its parent, then hands the
 * view to its clickCallback if one is set.
 */
package app.wish.ui;

import app.callback.AnimationEndAdapter;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;

import com.renverio.renverio.module.wish.ui.WishNotifyView;

public class WishNotifyAnimEndListener extends AnimationEndAdapter {

    public final WishNotifyView notifyView;

    public WishNotifyAnimEndListener(WishNotifyView notifyView) {
        this.notifyView = notifyView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        ViewParent parent = this.notifyView.getParent();
        // The instanceof test also skips removal when the view has no parent (null), so a second
        // end event does nothing here.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(notifyView);
        }
        // The callback is optional. It runs after removal, so it always receives an already
        // detached view.
        if (this.notifyView.clickCallback != null) {
            this.notifyView.clickCallback.accept(this.notifyView);
        }
    }
}
