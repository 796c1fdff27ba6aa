package app.room.redpacket.listeners;

import com.opensource.svgaplayer.SVGACallback;

import android.view.View;

import com.renverio.renverio.module.room.ui.redpacket.RedPacketLayout;

/**
 * SVGA callback that removes its own view from mLayoutRain in onFinished; all other callbacks do
 * nothing.
 */
public class RainLayoutRemoveTask implements SVGACallback {

    public final RedPacketLayout layout;
    public final View view;

    public RainLayoutRemoveTask(RedPacketLayout layout, View view) {
        this.layout = layout;
        this.view = view;
    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onFinished() {
        layout.mLayoutRain.removeView(view);
    }

    @Override
    public void onStep(int frame, double percentage) {

    }

    @Override
    public void onPause() {

    }
}
