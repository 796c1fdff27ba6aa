/*
 * Final step of a mount view's exit. When the fade-out animation ends, it removes from its parent
 * the mount view held by the fade-out listener.
 */
package app.ui.widget.anim;

import app.callback.AnimationEndAdapter;

import android.view.animation.Animation;

public class MountEndAnimationListener extends AnimationEndAdapter {

    public final MountFadeOutListener fadeOutListener;

    public MountEndAnimationListener(MountFadeOutListener fadeOutListener) {
        this.fadeOutListener = fadeOutListener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        fadeOutListener.mountView.removeFromParent();
    }
}
