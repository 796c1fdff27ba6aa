/*
 * Connects a view's click events to UserGiftExchangeActivity once this listener is set on that
 * view. The ButterKnife base class lets only the first of a burst of rapid taps through.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserGiftExchangeActivity;
import com.renverio.renverio.module.user.ui.UserGiftExchangeActivity_ViewBinding;

/**
 * Forwards a debounced click to the activity's onViewClicked. This matches
 * UserGiftExchangeLogClickListener, and the binding goes unused.
 */
public class UserGiftExchangeNextStepClickListener extends DebouncingOnClickListener {
  public final UserGiftExchangeActivity_ViewBinding binding;

  public final UserGiftExchangeActivity activity;

  public UserGiftExchangeNextStepClickListener(com.renverio.renverio.module.user.ui.UserGiftExchangeActivity_ViewBinding binding,
      com.renverio.renverio.module.user.ui.UserGiftExchangeActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    // The activity receives the pressed view itself, so the activity's one handler decides what
    // this click does.
    activity.onViewClicked(view);
  }
}
