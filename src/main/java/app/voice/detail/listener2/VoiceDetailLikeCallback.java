package app.voice.detail.listener2;

import O0000o00.O000OoO.O0000O0o.O0000Ooo_2;

import android.view.View;

import com.renverio.renverio.module.voice.ui.view.VoiceDetailHeader;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;

/**
 * Only O0000OOo acts. It swaps the animated like view back to the static like icon.
 */
public class VoiceDetailLikeCallback implements O0000Ooo_2 {
    public final VoiceDetailHeader header;

    public VoiceDetailLikeCallback(VoiceDetailHeader header) {
        this.header = header;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void O0000O0o() {
    }

    @Override
    public void O0000O0o(int p, double f) {
    }

    @Override
    public void O0000OOo() {
        YTImageView sIvLike = header.mIvLike;
        // If mIvLike is null, the SVGA view is left unchanged too.
        if (sIvLike != null) {
            sIvLike.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the view's layout space, so the header does not shift.
            header.mSvgaLike.setVisibility(View.INVISIBLE);
        }
    }
}
