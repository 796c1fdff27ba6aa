/*
 * Pager adapter whose pages are ready-made views. instantiateItem adds the view at a position to
 * the container and returns that view as the page key, and destroyItem removes it again.
 */
package app.ui.base;

import androidx.viewpager.widget.PagerAdapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    public List<View> views = new ArrayList<>();

    public ViewPagerAdapter() {
    }

    public ViewPagerAdapter setViews(List<View> views) {
        // Holds the given list itself and, unlike addView, does not notify the pager of the
        // change.
        this.views = views;
        return this;
    }

    public void addView(View view) {
        this.views.add(view);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Because the page key is the view itself, an identity check matches each page to its
        // view.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // A view can have only one parent, so destroyItem must remove a page before the same
        // position is instantiated again.
        container.addView(view);
        return view;
    }
}
