package app.trend.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.trend.ui.TrendRewardActivity;

public class RewardScrollListener extends RecyclerView.OnScrollListener {
    public final TrendRewardActivity activity;

    public RewardScrollListener(TrendRewardActivity activity) {
       this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
       super.onScrolled(recyclerView, dx, dy);
       // Loads the next page once, when scrolling down reaches five items before the end.
       if (dy > 0) {
          // The trigger is getItemCount() minus 5, so 30 gives 25.
          int lastPosition = TrendRewardActivity.getLayoutManager(activity).findLastVisibleItemPosition();
          int triggerPosition = TrendRewardActivity.getLayoutManager(activity).getItemCount() - 5;
          // Storing the trigger position blocks a second load for it; a scroll that skips past it
          // still triggers.
          if (lastPosition >= triggerPosition && TrendRewardActivity.getLastTriggerPosition(activity) != triggerPosition) {
             TrendRewardActivity.setLastTriggerPosition(activity, triggerPosition);
             TrendRewardActivity.loadRewardListFor(activity, true);
          }
       }
    }
}
