package app.trend.listener;

import O0000o00.O000OoO.O0000O0o.O0000Ooo_2;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendCommentHeaderView;

/**
 * Shows the like icon again and hides the SVGA like view.
 */

public class TrendCommentHeaderListener implements O0000Ooo_2 {
  public final TrendCommentHeaderView headerView;

  public TrendCommentHeaderListener(TrendCommentHeaderView view) {
    this.headerView = view;
  }

  @Override
  public void O0000OOo() {
    this.headerView.ivLike.setVisibility(View.VISIBLE);
    // INVISIBLE keeps the SVGA view's space, so the layout does not shift.
    this.headerView.mSvgaLike.setVisibility(View.INVISIBLE);
  }

  @Override
  public void O0000O0o() {
  }

  @Override
  public void O0000O0o(int i, double d) {
  }

  @Override
  public void onPause() {
  }
}
