package app.match.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.match.ui.MatchingActivity;
import com.renverio.renverio.module.match.ui.MatchingActivity_ViewBinding;

/**
 * Also routes to activity.onViewClicked, so taps reach the same handler as clicks and are told
 * apart only by view.
 */
public class MatchingActivityTapListener extends O0000OOo_2 {
  public final MatchingActivity_ViewBinding binding;

  public final MatchingActivity activity;

  public MatchingActivityTapListener(MatchingActivity_ViewBinding binding,
      MatchingActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void O0oo0O0(View view) {
    activity.onViewClicked(view);
  }
}
