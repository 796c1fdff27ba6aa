/*
 * Restores the detail header's static like icon when its SVGA like animation finishes by showing
 * ivLike and hiding mSvgaLike. The repeat, step and pause callbacks are empty.
 */
package app.trend.listener;

import com.opensource.svgaplayer.SVGACallback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView;

/**
 * SVGA callback for the detail header's like animation. Only onFinished does any work.
 */
public class TrendDetailLikeListener implements SVGACallback {

  public final TrendDetailHeaderView view;

  public TrendDetailLikeListener(TrendDetailHeaderView view) {
    this.view = view;
  }

  @Override
  public void onRepeat() {

  }

  @Override
  public void onStep(int frame, double percentage) {

  }

  @Override
  public void onFinished() {
    // 恢复点赞图标并隐藏动画
    if (this.view.ivLike != null) {
      this.view.ivLike.setVisibility(View.VISIBLE);
      // INVISIBLE keeps the animation's layout space, so the header does not reflow.
      this.view.mSvgaLike.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void onPause() {

  }
}
