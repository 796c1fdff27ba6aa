package app.user.callback;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;
import app.client.core.util.EventBus;

import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.user.ui.UserInfoRelationFragment;

public class UserInfoRelationRefreshListener extends O0000o00_2 {

  public final UserInfoRelationFragment fragment;

  public UserInfoRelationRefreshListener(UserInfoRelationFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The user info refresh event goes out only when the fragment has info. The reload follows it,
   * and the base handler runs last.
   */
  @Override
  public void O0000O0o(O000OOOo_2 event) {
    if (UserInfoRelationFragment.getInfo(fragment) != null) {
      // The other user's id travels with the event so that subscribers know which profile to
      // refresh.
      EventBus.getInstance().post(new Event<>("EVENT_TYPE_USER_INFO_REFRESH"
          , UserInfoRelationFragment.getOtherInfo(fragment).get_id()));
    }
    UserInfoRelationFragment.refreshData(fragment);

    super.O0000O0o(event);
  }
}
