package app.user.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.user.ui.UserGiftHistoryFragment;

/**
 * Requests the next gift-history page while scrolling down, once lastVisible reaches five
 * below itemCount.
 */
public class GiftHistoryScrollListener extends RecyclerView.OnScrollListener {
    public final UserGiftHistoryFragment fragment;

    public GiftHistoryScrollListener(UserGiftHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // 向下滚动 dy > 0
        if (dy > 0) {
            int lastVisible = fragment.layoutManager.findLastVisibleItemPosition();
            int itemCount = fragment.layoutManager.getItemCount();
            // Fires at or past the threshold. With itemCount 30 it fires once lastVisible reaches
            // 25, even if a fast scroll jumps past 25 between two callbacks.
            if (lastVisible >= itemCount - 5) {
                // Storing the threshold position as the total stops repeat requests for the same page.
                if (fragment.total != itemCount - 5) {
                    fragment.total = itemCount - 5;
                    fragment.loadHistory(true);
                }
            }
        }

    }
}
