/*
 * Passes scroll-state changes to the base RecyclerView.OnScrollListener without acting on them. It
 * holds the fragment given at construction.
 */
package app.user.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.user.ui.UserFollowFragment;

public class UserFollowScrollListener extends RecyclerView.OnScrollListener {
  public final UserFollowFragment fragment;

  public UserFollowScrollListener(UserFollowFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
  }
}
