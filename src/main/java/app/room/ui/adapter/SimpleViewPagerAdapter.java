/*
 * Shows caller-supplied views as pages in list order. Each view is attached when the pager needs
 * it and detached when the pager drops it, so the same objects are reused. The adapter starts with
 * an empty list, giving zero pages.
 */
package app.room.ui.adapter;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SimpleViewPagerAdapter extends PagerAdapter {

    public List<View> views = new ArrayList<>();

    public SimpleViewPagerAdapter setViews(List<View> views) {
        // The given list is kept by reference. After changing it, call notifyDataSetChanged so
        // getCount and the pages match.
        this.views = views;
        return this;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
