/*
 * SVGA playback callback bound to a VoiceGroupDetailHeader; when the animation ends it reads the
 * header's mIvCountLike and mSvgaLike fields directly.
 */
package app.voice.detail.listener2;

import com.opensource.svgaplayer.SVGACallback;

import android.view.View;
import android.widget.ImageView;

import com.renverio.renverio.module.voice.ui.view.VoiceGroupDetailHeader;

/**
 * Only onFinished acts. It swaps the animated like view back to the static count-like icon.
 */
public class VoiceGroupDetailLikeCallback implements SVGACallback {
  public final VoiceGroupDetailHeader header;

  public VoiceGroupDetailLikeCallback(VoiceGroupDetailHeader header) {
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
    // A null mIvCountLike leaves both views as they were. INVISIBLE keeps the animation view's
    // layout space, so nothing shifts when the icon reappears.
    ImageView sIvCountLike = header.mIvCountLike;
    if (sIvCountLike != null) {
      sIvCountLike.setVisibility(View.VISIBLE);
      header.mSvgaLike.setVisibility(View.INVISIBLE);
    }
  }
}
