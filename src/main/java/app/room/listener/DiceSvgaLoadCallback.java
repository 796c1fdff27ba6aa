/*
 * Once an SVGA animation is parsed, shows it in RoomDiceEffectsView's mSvgaDice player and starts
 * it playing, then schedules the left and right avatars and names to fade in and later fade out.
 */
package app.room.listener;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;
import app.common.util.ViewAnimUtils;

import android.view.View;

import com.opensource.svgaplayer.SVGAParser;
import com.renverio.renverio.module.room.ui.RoomDiceEffectsView;

public class DiceSvgaLoadCallback implements SVGAParser.ParseCompletion {
    public final RoomDiceEffectsView view;

    public DiceSvgaLoadCallback(RoomDiceEffectsView view) {
        this.view = view;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        // Each completed parse wraps the entity in a new SVGADrawable, so a second load replaces
        // what the player shows.
        SVGADrawable drawable = new SVGADrawable(videoItem);
        this.view.mSvgaDice.setImageDrawable(drawable);
        this.view.mSvgaDice.setVisibility(View.VISIBLE);
        this.view.mSvgaDice.startAnimation();
        // Both delays are measured from this call, not from each other, so the fade-in starts at
        // 300 ms and the fade-out at 1200 ms, about 900 ms apart.
        this.view.postDelayed(() -> {
            ViewAnimUtils.fadeIn(this.view.mIvAvatarLeft);
            ViewAnimUtils.fadeIn(this.view.mIvAvatarRight);
            ViewAnimUtils.fadeIn(this.view.mTvNameLeft);
            ViewAnimUtils.fadeIn(this.view.mTvNameRight);
        }, 300);
        this.view.postDelayed(() -> {
            ViewAnimUtils.fadeOutInvisibleNoListener(this.view.mIvAvatarLeft);
            ViewAnimUtils.fadeOutInvisibleNoListener(this.view.mIvAvatarRight);
            ViewAnimUtils.fadeOutInvisibleNoListener(this.view.mTvNameLeft);
            ViewAnimUtils.fadeOutInvisibleNoListener(this.view.mTvNameRight);
        }, 1200);
    }

    @Override
    public void onError() {

    }
}
