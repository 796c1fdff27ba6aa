package app.user.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.user.ui.UserReportHistoryFragment;

/**
 * Loads the next report-history page as the list scrolls down, reaching into the fragment for its
 * layout manager and paging state.
 */
public class UserReportHistoryScrollListener extends RecyclerView.OnScrollListener {

    public final UserReportHistoryFragment fragment;

    public UserReportHistoryScrollListener(UserReportHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Scrolling up or sideways never loads, since dy is then zero or negative.
        if (dy > 0) {
            //滚动到距底部5项时载入更多，同一位置只触发一次
            int lastPosition = fragment.mLayoutManager.findLastVisibleItemPosition();
            int threshold = fragment.mLayoutManager.getItemCount() - 5;
            // With oooo00oO() at 40, loading fires once oooo0ooo() reaches 35.
            if (lastPosition >= threshold
                    && fragment.mTotalCount != threshold) {
                // The threshold is stored first, so later scroll events for the same item count do not
                // request again.
                fragment.mTotalCount = threshold;
                fragment.loadReports(true);
            }
        }
    }
}
