/*
 * Scroll-state listener bound to a TrendRewardActivity; onScrollStateChanged passes each state
 * change to the base RecyclerView.OnScrollListener, whose implementation is empty.
 */
package app.trend.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.trend.ui.TrendRewardActivity;

public class RewardActivityScrollListener extends RecyclerView.OnScrollListener {
    public final TrendRewardActivity activity;

    public RewardActivityScrollListener(TrendRewardActivity activity) {
       this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
       super.onScrollStateChanged(recyclerView, newState);
    }
}
