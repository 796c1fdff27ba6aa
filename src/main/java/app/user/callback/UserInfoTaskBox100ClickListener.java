/*
 * Passes clicks from a UserInfoTaskActivity view to that activity's onViewClicked, with the
 * activity and its view binding fixed at construction.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoTaskActivity;
import com.renverio.renverio.module.user.ui.UserInfoTaskActivity_ViewBinding;

public class UserInfoTaskBox100ClickListener extends DebouncingOnClickListener {

  public final UserInfoTaskActivity_ViewBinding binding;
  public final UserInfoTaskActivity activity;

  public UserInfoTaskBox100ClickListener(UserInfoTaskActivity_ViewBinding binding,
      UserInfoTaskActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Reached through the debouncing base class, which ignores rapid repeat taps; the tapped view is
   * handed over unchanged.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
