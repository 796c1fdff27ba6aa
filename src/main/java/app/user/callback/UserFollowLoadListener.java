package app.user.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.user.ui.UserFollowFragment;

public class UserFollowLoadListener extends SimpleMultiPurposeListener {
  public final UserFollowFragment fragment;

  public UserFollowLoadListener(UserFollowFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Runs the base behaviour first, then triggers a load with false; onLoadMore below passes true
   * instead.
   */
  @Override
  public void onRefresh(RefreshLayout event) {
    super.onRefresh(event);
    UserFollowFragment.requestLoad(fragment, false);
  }

  @Override
  public void onLoadMore(RefreshLayout event) {
    super.onLoadMore(event);
    UserFollowFragment.requestLoad(fragment, true);
  }
}
