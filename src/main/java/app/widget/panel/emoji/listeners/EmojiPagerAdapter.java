/*
 * Serves a list of ready-made page views to a ViewPager, using each view as its own page key.
 */
package app.widget.panel.emoji.listeners;

import androidx.viewpager.widget.PagerAdapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class EmojiPagerAdapter extends PagerAdapter {
    public List<View> views;


    public EmojiPagerAdapter() {
        views = new ArrayList<>();
    }

    /**
     * Copies the given views into the adapter's own list and notifies the pager; returns this for
     * chaining.
     */
    public EmojiPagerAdapter setViews(List<View> views) {
        this.views.clear();
        this.views.addAll(views);
        this.notifyDataSetChanged();
        return this;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is added here and removed in destroyItem, and isViewFromObject compares by
        // identity because the key is the view.
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
