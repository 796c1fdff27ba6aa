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

  /**
   * Reloads the whole detail. The other callback instead loads comments, passing true.
   */
  @Override
  public void O0000O0o(RefreshLayout refreshLayout) {
    super.O0000O0o(refreshLayout);
    TrendDetailActivity.reloadTrendDetail(activity);
  }

  @Override
  public void O0000OOo(RefreshLayout refreshLayout) {
    super.O0000OOo(refreshLayout);
    TrendDetailActivity.loadCommentsFrom(activity, true);
  }
}
