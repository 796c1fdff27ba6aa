package app.trend.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendCommentActivity;
import com.renverio.renverio.module.trend.ui.TrendCommentActivity_ViewBinding;

/**
 * Forwards clicks to TrendCommentActivity.onViewClicked.
 */

public class TrendCommentClickListener2 extends O0000OOo_2 {
  public final TrendCommentActivity_ViewBinding binding;
  public final TrendCommentActivity activity;

  public TrendCommentClickListener2(TrendCommentActivity_ViewBinding trendCommentActivity_ViewBinding, TrendCommentActivity trendCommentActivity) {
    this.binding = trendCommentActivity_ViewBinding;
    this.activity = trendCommentActivity;
  }

  @Override
  public void O0oo0O0(View view) {
    activity.onViewClicked(view);
  }
}
