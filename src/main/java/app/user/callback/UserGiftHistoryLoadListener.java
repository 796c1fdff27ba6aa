package app.user.callback;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.user.ui.UserGiftHistoryFragment;

public class UserGiftHistoryLoadListener extends O0000o00_2 {
  public final UserGiftHistoryFragment fragment;

  public UserGiftHistoryLoadListener(UserGiftHistoryFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Unlike the other load listeners, neither override calls the base method. Each only requests
   * history, with false or true.
   */
  @Override
  public void O0000O0o(O000OOOo_2 event) {
    UserGiftHistoryFragment.requestHistory(fragment, false);
  }

  @Override
  public void O0000OOo(O000OOOo_2 event) {
    UserGiftHistoryFragment.requestHistory(fragment, true);
  }
}
