package app.user.callback;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.user.ui.UserInfoTaskActivity;

public class UserInfoTaskListener extends O0000o00_2 {

  public final UserInfoTaskActivity activity;

  public UserInfoTaskListener(UserInfoTaskActivity activity) {
    this.activity = activity;
  }

  /**
   * This override does not call super, so only the task reload runs for this event.
   */
  @Override
  public void O0000O0o(O000OOOo_2 event) {
    UserInfoTaskActivity.reloadTasks(activity);
  }
}
