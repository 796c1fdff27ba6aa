/*
 * Forwards the SmartRefresh gestures on TrendCommentActivity to loadComments: a pull-to-refresh
 * passes false and a load-more passes true. The super calls keep the base listener's handling
 * before the reload.
 */
package app.trend.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.trend.ui.TrendCommentActivity;

/**
 * TrendCommentActivity 刷新控件回调
 */
public class TrendCommentActivityListener extends SimpleMultiPurposeListener {

  public final TrendCommentActivity activity;

  public TrendCommentActivityListener(TrendCommentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    super.onRefresh(refreshLayout);
    activity.loadComments(false);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    super.onLoadMore(refreshLayout);
    activity.loadComments(true);
  }
}
