/*
 * Implements every SVGACallback method with an empty body, so it can be passed wherever playback
 * events are not needed.
 */
package app.callback;

import com.opensource.svgaplayer.SVGACallback;

/**
 * 动画播放回调的空实现
 */
public class NoOpPlayerListener implements SVGACallback {
    @Override
    public void onFinished() {

    }

    @Override
    public void onStep(int currentFrame, double percentage) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onRepeat() {

    }
}
