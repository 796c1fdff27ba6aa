/*
 * Connects the SmartRefresh layout on TrendDetailActivity. Pulling down reloads the whole trend
 * detail through loadTrendDetail. Loading more requests further comments with loadComments(true).
 */
package app.trend.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.trend.ui.TrendDetailActivity;

/**
 * TrendDetailActivity 刷新控件回调
 */
public class TrendDetailActivityListener extends SimpleMultiPurposeListener {

  public final TrendDetailActivity activity;

  public TrendDetailActivityListener(TrendDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    super.onRefresh(refreshLayout);
    activity.loadTrendDetail();
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    super.onLoadMore(refreshLayout);
    activity.loadComments(true);
  }
}
