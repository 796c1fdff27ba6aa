/*
 * Tracks whether the user is dragging the list, and stamps the fragment's last scroll time when a
 * drag finally comes to rest.
 */
package app.room.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;

public class RoomScrollListener extends RecyclerView.OnScrollListener {
    public final RoomLiveFragment fragment;

    public RoomScrollListener(RoomLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Settling after a fling leaves the flag set, so the time is recorded only once the list
        // is idle. Scrolls that start without a drag reach idle with the flag false and record
        // nothing.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (fragment.userScrolling) {
                fragment.userScrolling = false;
                RoomLiveFragment.setLastScrollTime(fragment, System.currentTimeMillis());
            }
        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.userScrolling = true;
        }
    }
}
