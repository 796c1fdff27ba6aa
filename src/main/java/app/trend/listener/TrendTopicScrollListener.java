package app.trend.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.trend.ui.TrendTopicContentFragment;

public class TrendTopicScrollListener extends RecyclerView.OnScrollListener {

    public final TrendTopicContentFragment fragment;

    public TrendTopicScrollListener(TrendTopicContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only downward scrolls can trigger paging.
        if (dy > 0) {
            // load the next page once when scrolling down reaches five items before the end
            int max = fragment.layoutManager.findLastVisibleItemPosition();
            int threshold = fragment.layoutManager.getItemCount() - 5;
            // For example, with a second value of 20 this fires when the first reads 15 or more. Storing
            // 15 as the distance makes repeated scroll events at or past 15 load only once.
            if (max >= threshold && fragment.distance != threshold) {
                fragment.distance = threshold;
                fragment.loadPage(true);
            }
        }
    }
}
