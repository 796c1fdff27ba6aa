/*
 * One tick of the wave loop. While the WaveView is running, it adds a ripple and reposts the
 * view's ripple runnable after its speed delay. Once running is false, the loop stops.
 */
package app.ui.widget.anim;

import com.renverio.renverio.widget.WaveView;

public class WaveViewRefreshRunnable implements Runnable {

    public final WaveView waveView;

    public WaveViewRefreshRunnable(WaveView waveView) {
        this.waveView = waveView;
    }

    @Override
    public void run() {
        if(WaveView.isRunning(waveView)){
            WaveView.addRipple(waveView);
            waveView.postDelayed(WaveView.getRippleRunnable(waveView), WaveView.getSpeed(waveView));
        }
    }
}
