/*
 * Sends debounced clicks to UserGiftExchangeActivity.onViewClicked. The ButterKnife base class
 * ignores further clicks until a runnable it posts to the view has run.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserGiftExchangeActivity;
import com.renverio.renverio.module.user.ui.UserGiftExchangeActivity_ViewBinding;

public class UserGiftExchangeLogClickListener extends DebouncingOnClickListener {
  public final UserGiftExchangeActivity_ViewBinding binding;

  public final UserGiftExchangeActivity activity;

  public UserGiftExchangeLogClickListener(com.renverio.renverio.module.user.ui.UserGiftExchangeActivity_ViewBinding binding,
      com.renverio.renverio.module.user.ui.UserGiftExchangeActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    // The activity receives the pressed view and picks its action from it, so this class needs no
    // change when the activity's handling changes.
    activity.onViewClicked(view);
  }
}
