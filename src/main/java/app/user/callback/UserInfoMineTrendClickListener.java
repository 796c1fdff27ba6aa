/*
 * Passes clicks from a UserInfoMineFragment view to that fragment's onViewClicked, with the
 * fragment and its view binding fixed at construction.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoMineFragment;
import com.renverio.renverio.module.user.ui.UserInfoMineFragment_ViewBinding;

public class UserInfoMineTrendClickListener extends DebouncingOnClickListener {

  public final UserInfoMineFragment_ViewBinding binding;
  public final UserInfoMineFragment fragment;

  public UserInfoMineTrendClickListener(UserInfoMineFragment_ViewBinding binding,
      UserInfoMineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Reached through the debouncing base class, which ignores rapid repeat taps; the tapped view is
   * handed over unchanged.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
