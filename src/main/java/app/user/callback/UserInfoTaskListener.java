/*
 * Answers a pull-to-refresh by calling the static UserInfoTaskActivity.reloadData with the held
 * activity; load-more is left to the base listener.
 */
package app.user.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.renverio.renverio.module.user.ui.UserInfoTaskActivity;

public class UserInfoTaskListener extends SimpleMultiPurposeListener {

  public final UserInfoTaskActivity activity;

  public UserInfoTaskListener(UserInfoTaskActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout event) {
    UserInfoTaskActivity.reloadData(activity);
  }
}
