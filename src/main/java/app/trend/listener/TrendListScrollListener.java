package app.trend.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.trend.ui.TrendListFragment;

public class TrendListScrollListener extends RecyclerView.OnScrollListener {

    public final TrendListFragment fragment;

    public TrendListScrollListener(TrendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only scrolling down triggers preloading.
        if (dy > 0) {
            int lastVisiblePosition = fragment.layoutManager.findLastVisibleItemPosition();
            // 滑动到倒数第 5 项时预加载下一页，同一位置只触发一次
            if (lastVisiblePosition == fragment.layoutManager.getItemCount() - 5) {
                // Scroll events keep arriving at the same position, so this guard keeps it to one
                // request per position.
                if (fragment.clickedPosition != lastVisiblePosition) {
                    fragment.clickedPosition = lastVisiblePosition;
                    fragment.loadTrends(true);
                }
            }
        }
    }
}
