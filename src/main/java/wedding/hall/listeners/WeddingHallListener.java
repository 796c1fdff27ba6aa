/*
 * Refresh and load-more listener for the wedding hall screen. Both handlers are empty, so
 * pull-to-refresh and load-more gestures reach it but start no loading and change no state.
 */
package wedding.hall.listeners;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.renverio.renverio.module.room.wedding.ui.WeddingHallActivity;

public class WeddingHallListener implements OnRefreshLoadMoreListener {

    public final WeddingHallActivity activity;

    public WeddingHallListener(WeddingHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout lifecycleEvent) {

    }

    @Override
    public void onLoadMore(RefreshLayout lifecycleEvent) {

    }
}
