/*
 * Forwards debounced clicks on a bound view to MatchingActivity.onViewClicked, with Butter Knife's
 * base class suppressing rapid repeat clicks before doClick.
 */
package app.match.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.match.ui.MatchingActivity;
import com.renverio.renverio.module.match.ui.MatchingActivity_ViewBinding;

public class MatchingActivityTapListener extends DebouncingOnClickListener {
  public final MatchingActivity_ViewBinding binding;

  public final MatchingActivity activity;

  public MatchingActivityTapListener(MatchingActivity_ViewBinding binding,
      MatchingActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Only the view is passed; the activity decides from it which action to take.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
