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
            int loadThreshold = RoomListFragment.getLayoutManager(this.fragment).getItemCount() - 5;
            // Load the next page once, when scrolling reaches or passes five items before the end
            if (lastVisiblePosition >= loadThreshold && RoomListFragment.getSelectedIndex(this.fragment) != loadThreshold) {
                // Storing the threshold makes the trigger fire once per threshold; without it, every
                // scroll event past it would request another page.
                RoomListFragment.setSelectedIndex(this.fragment, loadThreshold);
                this.fragment.loadRooms(true);
            }
        }
    }
}
