/*
 * SVGA callback for the comment header's like animation. When playback finishes it brings back the
 * static like icon and hides the SVGA view; repeat, step and pause are ignored.
 */
package app.trend.listener;

import com.opensource.svgaplayer.SVGACallback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendCommentHeaderView;

/**
 * Shows the like icon again and hides the SVGA like view.
 */

public class TrendCommentHeaderLikeListener implements SVGACallback {
  public final TrendCommentHeaderView headerView;

  public TrendCommentHeaderLikeListener(TrendCommentHeaderView view) {
    this.headerView = view;
  }

  @Override
  public void onFinished() {
    this.headerView.ivLike.setVisibility(View.VISIBLE);
    // INVISIBLE, not GONE, so the SVGA view keeps its place in the layout.
    this.headerView.mSvgaLike.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onRepeat() {
  }

  @Override
  public void onStep(int frame, double percentage) {
  }

  @Override
  public void onPause() {
  }
}
