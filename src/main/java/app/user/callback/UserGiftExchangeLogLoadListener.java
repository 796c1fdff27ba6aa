package app.user.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.user.ui.UserGiftExchangeLogActivity;

public class UserGiftExchangeLogLoadListener extends SimpleMultiPurposeListener {
  public final UserGiftExchangeLogActivity activity;

  public UserGiftExchangeLogLoadListener(UserGiftExchangeLogActivity activity) {
    this.activity = activity;
  }

  /**
   * Runs the base behaviour first, then triggers the activity's load with false; the onLoadMore
   * override below passes true.
   */
  @Override
  public void onRefresh(RefreshLayout event) {
    super.onRefresh(event);
    UserGiftExchangeLogActivity.requestLoad(activity, false);
  }

  @Override
  public void onLoadMore(RefreshLayout event) {
    super.onLoadMore(event);
    UserGiftExchangeLogActivity.requestLoad(activity, true);
  }
}
