/*
 * Requests the next follow-list page during a downward scroll that comes within five items of the
 * end. The fragment's total field records the threshold that already fired. With 20 items,
 * reaching position 15 stores 15 and loads once. Later scrolls at 20 items skip the load until the
 * count grows, for example to 40, which gives a threshold of 35.
 */
package app.user.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.user.ui.UserFollowFragment;

public class UserFollowScrolledListener extends RecyclerView.OnScrollListener {
  public final UserFollowFragment fragment;

  public UserFollowScrolledListener(UserFollowFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    // Upward scrolls and zero deltas never trigger a load.
    if (dy > 0) {
      int lastItem = UserFollowFragment.getLayoutManager(fragment)
          .findLastVisibleItemPosition();
      int itemCount = UserFollowFragment.getLayoutManager(fragment)
          .getItemCount();
      // Load the next page once, when scrolling down reaches five items before the end.
      if (lastItem >= itemCount - 5 && UserFollowFragment.getTotal(fragment) != itemCount - 5) {
        UserFollowFragment.setTotal(fragment, itemCount - 5);
        UserFollowFragment.requestLoad(fragment, true);
      }
    }
  }
}
