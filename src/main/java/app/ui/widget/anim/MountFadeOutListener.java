/*
 * When the mount's animator ends, stops the SVGA image and drops its drawable. It then fades the
 * mount view out over 200 ms, and MountEndAnimationListener removes the view afterwards.
 */
package app.ui.widget.anim;

import app.callback.AnimatorEndAdapter;
import app.common.util.ViewAnimUtils;

import android.animation.Animator;

import com.renverio.renverio.widget.MountView;

public class MountFadeOutListener extends AnimatorEndAdapter {

    public final MountView mountView;

    public MountFadeOutListener(MountView mountView) {
        this.mountView = mountView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        MountView.getSvgaImageView(mountView).stopAnimation();
        MountView.getSvgaImageView(mountView).setImageDrawable(null);

        // Passing this lets the end listener reach the same mount view.
        ViewAnimUtils.fadeOutAndHide(mountView, 200, new MountEndAnimationListener(this));
    }
}
