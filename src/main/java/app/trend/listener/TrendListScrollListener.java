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
            int threshold = fragment.layoutManager.getItemCount() - 5;
            if (lastVisiblePosition >= threshold) {
                // Scroll events keep arriving at or past the threshold, so this guard keeps it to
                // one request per threshold.
                if (fragment.clickedPosition != threshold) {
                    fragment.clickedPosition = threshold;
                    fragment.loadTrends(true);
                }
            }
        }
    }
}
