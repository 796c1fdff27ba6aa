/*
 * Starts a friend-list load-more before the user reaches the end. On a downward scroll it compares
 * the last visible position with the item count less five, and requests the next page once for
 * each threshold value.
 */
package app.chat.avchat.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.chat.ui.ChatFriendFragment;

/**
 * 好友列表滚动事件
 */
public class FriendListScrollListener extends RecyclerView.OnScrollListener {
    public final ChatFriendFragment fragment;

    public FriendListScrollListener(ChatFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Upward scrolls and horizontal-only scrolls (dy of zero or less) never load.
        if (dy > 0) {
            int lastPosition = ChatFriendFragment.getLayoutManager(fragment).findLastVisibleItemPosition();
            // Fires once lastPosition reaches oooo00oO() minus 5, e.g. 25 for 30; storing that
            // threshold stops a second load for it.
            int threshold = ChatFriendFragment.getLayoutManager(fragment).getItemCount() - 5;
            if (lastPosition >= threshold
                    && ChatFriendFragment.getLastPosition(fragment) != threshold) {
                ChatFriendFragment.setLastPosition(fragment, threshold);
                // After the page arrives, for example 60 items, the threshold moves to 55 and can
                // fire again.
                ChatFriendFragment.requestData(fragment, true);
            }
        }
    }
}
