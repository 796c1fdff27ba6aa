package app.user.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.user.ui.UserInfoVisitorActivity;

public class VisitorScrollListener extends RecyclerView.OnScrollListener {
    public final UserInfoVisitorActivity activity;

    public VisitorScrollListener(UserInfoVisitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only downward scrolls are checked. A load fires when oooo0ooo reaches oooo00oO minus 5,
        // for example 25 against 30.
        if (dy > 0) {
            int lastVisiblePosition = UserInfoVisitorActivity.getLayoutManager(activity).findLastVisibleItemPosition();
            int threshold = UserInfoVisitorActivity.getLayoutManager(activity).getItemCount() - 5;
            if (lastVisiblePosition >= threshold) {
                int count = threshold;
                int previous = UserInfoVisitorActivity.getVisitorCount(activity);
                // Storing the matched threshold stops repeat requests while scroll events keep
                // landing at or past that same spot.
                if (previous != count) {
                    UserInfoVisitorActivity.setVisitorCount(activity, count);
                    UserInfoVisitorActivity.loadVisitorsOf(activity, true);
                }
            }
        }
    }
}
