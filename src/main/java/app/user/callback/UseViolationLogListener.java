package app.user.callback;

import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000O0o.O000OOOo_2;
import O0000o00.O000Ooo0.O0000O0o.O0000O0o.O0000o00.O0000o00_2;

import com.renverio.renverio.module.user.ui.UseViolationLogActivity;

public class UseViolationLogListener extends O0000o00_2 {
  public final UseViolationLogActivity activity;

  public UseViolationLogListener(UseViolationLogActivity activity) {
    this.activity = activity;
  }

  /**
   * Runs the base behaviour first, then asks the activity for a page with false; O0000OOo does the
   * same with true.
   */
  @Override
  public void O0000O0o(O000OOOo_2 event) {
    super.O0000O0o(event);
    UseViolationLogActivity.loadPageOf(activity, false);
  }

  @Override
  public void O0000OOo(O000OOOo_2 event) {
    super.O0000OOo(event);
    UseViolationLogActivity.loadPageOf(activity, true);
  }
}
