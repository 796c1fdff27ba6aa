// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAImageView), which no registry serves: an ImageView that runs a movie frame by frame with its callback (frames are not drawn).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public SVGAVideoEntity videoItem;
    public SVGACallback callback;
    public int loops;
    public boolean clearsAfterStop = true;
    public boolean clearsAfterDetached = true;
    public boolean animating;
    public int frame;
    public int played;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!animating || videoItem == null) return;
            int frames = Math.max(1, videoItem.getFrames());
            if (callback != null) callback.onStep(frame, (frame + 1) / (double) frames);
            // Only the view's counter moves, and the SVGADrawable's current frame stays put, so
            // dynamic drawers see a fixed frame; SVGAPlayer moves the drawable on every step.
            frame++;
            if (frame >= frames) {
                frame = 0;
                played++;
                if (loops > 0 && played >= loops) {
                    stopAnimation(clearsAfterStop);
                    if (callback != null) callback.onFinished();
                    return;
                }
                if (callback != null) callback.onRepeat();
                if (!animating || videoItem == null) return;
            }
            handler.postDelayed(this, 1000L / Math.max(1, videoItem.getFPS()));
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SVGACallback getCallback() {
        return callback;
    }

    /** Stops and drops the movie. */
    public void clear() {
        stopAnimation(true);
        videoItem = null;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterDetached);
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        if (videoItem == null && getDrawable() instanceof SVGADrawable) videoItem = ((SVGADrawable) getDrawable()).getVideoItem();
        handler.removeCallbacks(tick);
        animating = true;
        frame = 0;
        played = 0;
        handler.post(tick);
    }

    public void pauseAnimation() {
        handler.removeCallbacks(tick);
        animating = false;
        if (callback != null) callback.onPause();
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        handler.removeCallbacks(tick);
        animating = false;
        if (clear) setImageDrawable(null);
    }

    public void stepToFrame(int frame, boolean andPlay) {
        // With andPlay false a running animation keeps going, whereas SVGAPlayer pauses first and
        // then shows the chosen frame.
        this.frame = frame;
        if (getDrawable() instanceof SVGADrawable) ((SVGADrawable) getDrawable()).setCurrentFrame(frame);
        if (andPlay) {
            animating = true;
            handler.removeCallbacks(tick);
            handler.post(tick);
        }
    }
}
