/*
 * Handles pull-to-refresh on UserInfoRelationFragment: if user info is loaded it first posts a
 * refresh event carrying the user's id, then has the fragment fetch its data again, and only then
 * runs the base handler.
 */
package app.user.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import app.common.util.EventBus;

import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.user.ui.UserInfoRelationFragment;

public class UserInfoRelationRefreshListener extends SimpleMultiPurposeListener {

  public final UserInfoRelationFragment fragment;

  public UserInfoRelationRefreshListener(UserInfoRelationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout event) {
    // Without userInfo there is no id to send, so the event is skipped and only the fragment's own
    // reload happens.
    if (fragment.userInfo != null) {
      EventBus.getInstance().post(new Event<>("EVENT_TYPE_USER_INFO_REFRESH"
          , fragment.userInfo.get_id()));
    }
    fragment.getData();

    super.onRefresh(event);
  }
}
