package app.user.callback;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.user.ui.UserGiftExchangeLogActivity;

public class UserGiftExchangeLogLoadListener extends O0000o00_2 {
  public final UserGiftExchangeLogActivity activity;

  public UserGiftExchangeLogLoadListener(UserGiftExchangeLogActivity activity) {
    this.activity = activity;
  }

  /**
   * Runs the base behaviour first, then triggers the activity's load with false; the O0000OOo
   * override below passes true.
   */
  @Override
  public void O0000O0o(O000OOOo_2 event) {
    super.O0000O0o(event);
    UserGiftExchangeLogActivity.triggerLoad(activity, false);
  }

  @Override
  public void O0000OOo(O000OOOo_2 event) {
    super.O0000OOo(event);
    UserGiftExchangeLogActivity.triggerLoad(activity, true);
  }
}
