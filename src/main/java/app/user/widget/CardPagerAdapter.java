/*
 * ViewPager adapter over a ready-made list of views. Each page is an existing view that is added
 * to the pager when needed and removed when released, and the view itself serves as the page key
 * that isViewFromObject compares by reference.
 */
package app.user.widget;

import androidx.viewpager.widget.PagerAdapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter {
    public List<View> views = new ArrayList<>();

    /**
     * Replaces the list with the given views and notifies the pager. The adapter is returned so
     * calls can be chained.
     */
    public <T extends View> CardPagerAdapter setViews(final List<T> views) {
        this.views.clear();
        this.views.addAll(views);
        notifyDataSetChanged();
        return this;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // The same view instance is reused every time, so it must have no other parent when it is
        // added here, or addView throws.
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view == object;
    }
}
