/*
 * Reacts when the user settles on a new voice page in TrendVoiceHomeActivity's ViewPager2. It
 * resets the nested pagers of nearby items, re-enables swiping and loads more voices near the end
 * of the list. It also records and loads the selected voice, reloads the reward list when that
 * panel's toggle is selected, and preloads the next voice. The ViewPager2's first child is cast to
 * its internal RecyclerView to reach the item view holders.
 */
package com.app.core.module.trend.listener;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renverio.renverio.bean.VoiceBean;
import com.renverio.renverio.module.trend.adapter.TrendItemAdapter;
import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity;

/**
 * Callback when the selected page changes
 */
public class TrendVoicePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final TrendVoiceHomeActivity activity;

    public TrendVoicePageChangeCallback(TrendVoiceHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Reset the inner pager of the previous item and the current one
        int preTrend = position - 1;
        int nextTrend = position + 1;
        if (preTrend > -1) {
            TrendItemAdapter.ItemViewHolder holder = (TrendItemAdapter.ItemViewHolder)
                    ((RecyclerView) activity.mViewPage.getChildAt(0)).findViewHolderForAdapterPosition(preTrend);
            // findViewHolderForAdapterPosition returns null for positions that are not currently
            // laid out, so those resets are skipped.
            if (holder != null) {
                holder.viewPager.setCurrentItem(0, false);
            }
        }
        if (nextTrend < activity.trendAdapter.getData().size()) {
            TrendItemAdapter.ItemViewHolder holder = (TrendItemAdapter.ItemViewHolder)
                    ((RecyclerView) activity.mViewPage.getChildAt(0)).findViewHolderForAdapterPosition(position);
            if (holder != null) {
                holder.viewPager.setCurrentItem(0, false);
            }
        }
        activity.mViewPage.setUserInputEnabled(true);
        // Fetching starts when exactly 5 items remain. With 20 items, selecting position 15 calls
        // loadVoiceList(true) but position 16 does not, so each list size triggers the fetch at
        // one position.
        if ((activity.trendAdapter.getData().size() - position) == 5) {
            activity.loadVoiceList(true);
        }
        // The item at this position is cast to VoiceBean, and its id is logged and then used to
        // load the trend.
        activity.currentVoice = (VoiceBean) activity.trendAdapter.getData().get(position);
        activity.logVoiceAction(activity.currentVoice.get_id());
        activity.loadTrend(activity.currentVoice.get_id());
        // When mImageViewBack is selected the reward list restarts from page 1: old rows are
        // cleared and no-more-data is reset so that load-more works again.
        if (activity.mImageViewBack.isSelected()) {
            activity.rewardAdapter.clearData();
            activity.rewardPage = 1;
            activity.mRefreshLayoutGift.setNoMoreData(false);
            activity.loadRewardList();
        }
        activity.preloadNextVoice();
    }
}
