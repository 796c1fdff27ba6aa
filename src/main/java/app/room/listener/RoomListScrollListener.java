package app.room.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.room.ui.RoomListFragment;

public class RoomListScrollListener extends RecyclerView.OnScrollListener {
    public final RoomListFragment fragment;

    public RoomListScrollListener(RoomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only downward scrolls, where dy is positive, can trigger loading.
        if (dy > 0) {
            int lastVisiblePosition = RoomListFragment.getLayoutManager(this.fragment).findLastVisibleItemPosition();
            // Load the next page once, when scrolling reaches five items before the end
            if (lastVisiblePosition == RoomListFragment.getLayoutManager(this.fragment).getItemCount() - 5 && RoomListFragment.getSelectedIndex(this.fragment) != lastVisiblePosition) {
                // Storing the position makes the trigger fire once per position; without it, every
                // scroll event there would request another page.
                RoomListFragment.setSelectedIndex(this.fragment, lastVisiblePosition);
                this.fragment.loadRooms(true);
            }
        }
    }
}
