/*
 * Sends debounced clicks on a bound view to MatchingActivity.onViewClicked;
 * DebouncingOnClickListener filters quick repeated clicks before doClick is reached.
 */
package app.match.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.match.ui.MatchingActivity;
import com.renverio.renverio.module.match.ui.MatchingActivity_ViewBinding;

public class MatchingActivityPressListener extends DebouncingOnClickListener {
  public final MatchingActivity_ViewBinding binding;

  public final MatchingActivity activity;

  public MatchingActivityPressListener(MatchingActivity_ViewBinding binding,
      MatchingActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The handler is shared with the other MatchingActivity listeners, so behaviour depends on the
   * view passed.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
