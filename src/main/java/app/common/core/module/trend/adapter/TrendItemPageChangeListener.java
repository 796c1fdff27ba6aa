/*
 * Reacts to page changes in one item's two-page pager: each selection is reported to the adapter's
 * voicePageListener when one is set and makes this holder the adapter's current holder, and
 * landing on page 1 also refreshes the trend through the adapter.
 */
package app.common.core.module.trend.adapter;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.module.trend.adapter.TrendItemAdapter;

public class TrendItemPageChangeListener implements ViewPager.OnPageChangeListener {
    public final TrendItemAdapter adapter;
    public final TrendItemAdapter.ItemViewHolder holder;

    public TrendItemPageChangeListener(TrendItemAdapter adapter, TrendItemAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (adapter.voicePageListener != null) {
            adapter.voicePageListener.onVoicePageChanged(position);
        }
        TrendItemAdapter.setCurrentHolder(adapter, holder);
        // Page 1 is the second of the two pages; returning to page 0 only updates the current
        // holder.
        if (position == 1) {
            TrendItemAdapter.refreshTrend(adapter);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
