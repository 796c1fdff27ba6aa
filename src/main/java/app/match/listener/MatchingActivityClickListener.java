/*
 * Routes debounced clicks on a bound view to MatchingActivity.onViewClicked; the Butter Knife base
 * class drops rapid repeat clicks before doClick.
 */
package app.match.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.match.ui.MatchingActivity;
import com.renverio.renverio.module.match.ui.MatchingActivity_ViewBinding;

public class MatchingActivityClickListener extends DebouncingOnClickListener {
  public final MatchingActivity_ViewBinding binding;

  public final MatchingActivity activity;

  public MatchingActivityClickListener(MatchingActivity_ViewBinding binding,
      MatchingActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The activity receives the clicked view itself and can tell targets apart by its id.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
