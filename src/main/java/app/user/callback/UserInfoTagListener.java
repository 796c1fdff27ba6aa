/*
 * Maps the refresh layout's two gestures onto UserInfoTagActivity.loadTags: a pull-down refresh
 * calls it with false and a load-more calls it with true.
 */
package app.user.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.user.ui.UserInfoTagActivity;

public class UserInfoTagListener extends SimpleMultiPurposeListener {

  public final UserInfoTagActivity activity;

  public UserInfoTagListener(UserInfoTagActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout event) {
    // The base handler runs before the tag load starts, in both overrides.
    super.onRefresh(event);
    activity.loadTags(false);
  }

  @Override
  public void onLoadMore(RefreshLayout event) {
    super.onLoadMore(event);
    activity.loadTags(true);
  }
}
