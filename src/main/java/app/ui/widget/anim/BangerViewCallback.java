/*
 * Adapts SVGA playback events for a BangerView. Only the finish event does anything: it hands the
 * view to its end listener, if one is set. Repeat, step and pause are ignored.
 */
package app.ui.widget.anim;

import com.opensource.svgaplayer.SVGACallback;

import com.renverio.renverio.widget.BangerView;

public class BangerViewCallback implements SVGACallback {

    public final BangerView bangerView;

    public BangerViewCallback(BangerView bangerView) {
        this.bangerView = bangerView;
    }

    @Override
    public void onFinished() {
        // With no end listener registered, the finish is silently dropped.
        if(bangerView.endListener != null){
            bangerView.endListener.accept(bangerView);
        }
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {

    }

    @Override
    public void onPause() {

    }
}
