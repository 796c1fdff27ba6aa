package app.user.callback;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.user.ui.UserInfoTagActivity;

public class UserInfoTagListener extends O0000o00_2 {

  public final UserInfoTagActivity activity;

  public UserInfoTagListener(UserInfoTagActivity activity) {
    this.activity = activity;
  }

  /**
   * Both callbacks let the base class handle the event first and then refresh tags. They differ
   * only in the flag passed.
   */
  @Override
  public void O0000O0o(O000OOOo_2 event) {
    super.O0000O0o(event);
    UserInfoTagActivity.refreshTags(activity, false);
  }

  @Override
  public void O0000OOo(O000OOOo_2 event) {
    super.O0000OOo(event);
    UserInfoTagActivity.refreshTags(activity, true);
  }
}
