/*
 * Passes clicks from a UserInfoRelationFragment view to that fragment's onViewClicked, with the
 * fragment and its view binding fixed at construction.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoRelationFragment;
import com.renverio.renverio.module.user.ui.UserInfoRelationFragment_ViewBinding;

public class UserInfoRelationTeacherClickListener extends DebouncingOnClickListener {

  public final UserInfoRelationFragment_ViewBinding binding;
  public final UserInfoRelationFragment fragment;

  public UserInfoRelationTeacherClickListener(UserInfoRelationFragment_ViewBinding binding,
      UserInfoRelationFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Reached through the debouncing base class, which ignores rapid repeat taps; the tapped view is
   * handed to the fragment unchanged.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
