/*
 * SVGA playback callback tied to a VoiceDetailHeader; it reads the header's mIvLike and mSvgaLike
 * fields directly once the animation completes.
 */
package app.voice.detail.listener2;

import com.opensource.svgaplayer.SVGACallback;

import android.view.View;

import com.renverio.renverio.module.voice.ui.view.VoiceDetailHeader;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;

/**
 * Only onFinished acts. It swaps the animated like view back to the static like icon.
 */
public class VoiceDetailLikeCallback implements SVGACallback {
    public final VoiceDetailHeader header;

    public VoiceDetailLikeCallback(VoiceDetailHeader header) {
        this.header = header;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int p, double f) {
    }

    @Override
    public void onFinished() {
        // When mIvLike is null nothing changes, including mSvgaLike. INVISIBLE keeps the animation
        // view's layout space, so surrounding views do not move when the static icon returns.
        YTImageView sIvLike = header.mIvLike;
        if (sIvLike != null) {
            sIvLike.setVisibility(View.VISIBLE);
            header.mSvgaLike.setVisibility(View.INVISIBLE);
        }
    }
}
