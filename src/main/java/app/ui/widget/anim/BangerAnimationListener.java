package app.ui.widget.anim;

import O0000o00.O000OoO.O0000O0o.O0000Ooo_2;

import com.renverio.renverio.widget.BangerView;

public class BangerAnimationListener implements O0000Ooo_2 {

    public final BangerView view;

    public BangerAnimationListener(BangerView bangerView) {
        view = bangerView;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void O0000O0o() {

    }

    @Override
    public void O0000O0o(int currentFrame, double percentage) {

    }

    /**
     * The only callback with an effect; it calls into the view's mSvgaBoom. The others are empty.
     */
    @Override
    public void O0000OOo() {
        view.mSvgaBoom.oO00o0o();
    }
}
