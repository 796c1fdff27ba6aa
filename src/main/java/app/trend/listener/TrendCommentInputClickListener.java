/*
 * Click listener built on ButterKnife's DebouncingOnClickListener, which ignores further clicks
 * until the main thread has run once more, so a quick double tap acts only once. Each accepted
 * click is passed with its view to the comment activity's onViewClicked.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendCommentActivity;
import com.renverio.renverio.module.trend.ui.TrendCommentActivity_ViewBinding;

/**
 * Forwards clicks to TrendCommentActivity.onViewClicked.
 */

public class TrendCommentInputClickListener extends DebouncingOnClickListener {
  public final TrendCommentActivity_ViewBinding binding;
  public final TrendCommentActivity activity;

  public TrendCommentInputClickListener(TrendCommentActivity_ViewBinding trendCommentActivity_ViewBinding, TrendCommentActivity trendCommentActivity) {
    this.binding = trendCommentActivity_ViewBinding;
    this.activity = trendCommentActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
