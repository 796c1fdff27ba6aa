package app.ui.widget.anim;

import app.svga.view.TokenInterceptor;

import com.renverio.renverio.widget.BangerView;

/**
 * SVGA callback for a BangerView. Only onFinished acts, passing the view to its end listener if
 * one is set. Repeat, step and pause do nothing.
 */
public class BangerViewCallback implements TokenInterceptor {

    public final BangerView bangerView;

    public BangerViewCallback(BangerView bangerView) {
        this.bangerView = bangerView;
    }

    @Override
    public void onFinished() {
        if(BangerView.getEndListener(bangerView) != null){
            BangerView.getEndListener(bangerView).onEnd(bangerView);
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
