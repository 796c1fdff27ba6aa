/*
 * Passes clicks from a UserInfoUpdateActivity view to that activity's onViewClicked, with the
 * activity and its view binding fixed at construction.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoUpdateActivity;
import com.renverio.renverio.module.user.ui.UserInfoUpdateActivity_ViewBinding;

public class UserInfoUpdateIdClickListener extends DebouncingOnClickListener {

  public final UserInfoUpdateActivity_ViewBinding binding;
  public final UserInfoUpdateActivity activity;

  public UserInfoUpdateIdClickListener(UserInfoUpdateActivity_ViewBinding binding,
      UserInfoUpdateActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Reached through the debouncing base class, which ignores rapid repeat taps; the tapped view is
   * handed to the activity unchanged.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
