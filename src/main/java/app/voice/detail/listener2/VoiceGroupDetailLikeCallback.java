package app.voice.detail.listener2;

import O0000o00.O000OoO.O0000O0o.O0000Ooo_2;

import android.view.View;
import android.widget.ImageView;

import com.renverio.renverio.module.voice.ui.view.VoiceGroupDetailHeader;

/**
 * Only O0000OOo acts. It swaps the animated like view back to the static count-like icon.
 */
public class VoiceGroupDetailLikeCallback implements O0000Ooo_2 {
  public final VoiceGroupDetailHeader header;

  public VoiceGroupDetailLikeCallback(VoiceGroupDetailHeader header) {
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
    ImageView sIvCountLike = header.mIvCountLike;
    // If mIvCountLike is null, the SVGA view is left unchanged too. INVISIBLE keeps its layout
    // space.
    if (sIvCountLike != null) {
      sIvCountLike.setVisibility(View.VISIBLE);
      header.mSvgaLike.setVisibility(View.INVISIBLE);
    }
  }
}
