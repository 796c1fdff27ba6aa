/*
 * Chains two SVGA animations: when the banger view's animation reports onFinished, the mSvgaBoom
 * player is started; pause, repeat and step callbacks do nothing.
 */
package app.ui.widget.anim;

import com.opensource.svgaplayer.SVGACallback;

import com.renverio.renverio.widget.BangerView;

public class BangerAnimationListener implements SVGACallback {

    public final BangerView view;

    public BangerAnimationListener(BangerView bangerView) {
        view = bangerView;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onStep(int currentFrame, double percentage) {

    }

    @Override
    public void onFinished() {
        view.mSvgaBoom.startAnimation();
    }
}
