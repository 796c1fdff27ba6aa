package app.user.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.user.ui.UserGiftHistoryFragment;

/**
 * Requests the next gift-history page while scrolling down, once lastVisible sits exactly five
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
            // Only exact equality fires. With itemCount 30 it fires only at lastVisible 25, and a
            // jump past 25 between two callbacks sends nothing.
            if (lastVisible == itemCount - 5) {
                // Storing lastVisible as the total stops repeat requests from the same position.
                if (fragment.total != lastVisible) {
                    fragment.total = lastVisible;
                    fragment.loadHistory(true);
                }
            }
        }

    }
}
