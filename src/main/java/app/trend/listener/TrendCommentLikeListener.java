/*
 * Restores a comment's static like icon once its SVGA like animation ends by showing ivLike and
 * hiding mSvgaLike. The repeat, step and pause events are left empty.
 */
package app.trend.listener;

import com.opensource.svgaplayer.SVGACallback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendCommentView;

/**
 * SVGA callback for a comment's like animation. Only onFinished does any work.
 */
public class TrendCommentLikeListener implements SVGACallback {

  public final TrendCommentView view;

  public TrendCommentLikeListener(TrendCommentView view) {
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
    if (view.ivLike != null) {
      view.ivLike.setVisibility(View.VISIBLE);
      // INVISIBLE rather than GONE keeps the animation's space in the layout, so the neighbouring
      // views do not shift.
      view.mSvgaLike.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void onPause() {

  }
}
