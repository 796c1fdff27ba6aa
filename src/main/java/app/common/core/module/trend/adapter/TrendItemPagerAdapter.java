/*
 * Serves the two fixed pages of one trend item, taking its views from the holder instead of
 * inflating them: page 0 is holder.playView and page 1 is holder.detailView, so both views must
 * exist before the pager asks for them.
 */
package app.common.core.module.trend.adapter;

import androidx.viewpager.widget.PagerAdapter;

import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.module.trend.adapter.TrendItemAdapter;

public class TrendItemPagerAdapter extends PagerAdapter {
    public final TrendItemAdapter adapter;
    public final TrendItemAdapter.ItemViewHolder holder;

    public TrendItemPagerAdapter(TrendItemAdapter adapter, TrendItemAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page's key object is the view itself, since instantiateItem returns the view it
        // added.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Any position other than 0 gets the detail view, which with a count of 2 means only
        // position 1.
        if (position == 0) {
            container.addView(holder.playView);
            return holder.playView;
        }
        container.addView(holder.detailView);
        return holder.detailView;
    }
}
