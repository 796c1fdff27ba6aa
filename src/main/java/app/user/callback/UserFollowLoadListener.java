package app.user.callback;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.user.ui.UserFollowFragment;

public class UserFollowLoadListener extends O0000o00_2 {
  public final UserFollowFragment fragment;

  public UserFollowLoadListener(UserFollowFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Runs the base behaviour first, then triggers a load with false; O0000OOo below passes true
   * instead.
   */
  @Override
  public void O0000O0o(O000OOOo_2 event) {
    super.O0000O0o(event);
    UserFollowFragment.triggerLoad(fragment, false);
  }

  @Override
  public void O0000OOo(O000OOOo_2 event) {
    super.O0000OOo(event);
    UserFollowFragment.triggerLoad(fragment, true);
  }
}
