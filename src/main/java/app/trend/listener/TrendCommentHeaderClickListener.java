/*
 * Wraps ButterKnife's debouncing click listener so clicks on bound header views reach
 * TrendCommentHeaderView.onViewClicked with the clicked view. The base class drops repeat clicks
 * that arrive in quick succession, so a double tap triggers one action.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendCommentHeaderView;
import com.renverio.renverio.module.trend.ui.TrendCommentHeaderView_ViewBinding;

/**
 * 评论头部控件点击事件绑定
 */
public class TrendCommentHeaderClickListener extends DebouncingOnClickListener {

  public final TrendCommentHeaderView_ViewBinding binding;

  public final TrendCommentHeaderView headerView;

  public TrendCommentHeaderClickListener(TrendCommentHeaderView_ViewBinding binding, TrendCommentHeaderView headerView) {
    this.binding = binding;
    this.headerView = headerView;
  }

  @Override
  public void doClick(View view) {
    headerView.onViewClicked(view);
  }
}
