/*
 * Pager backed by a plain list of views, shown in list order. A view is attached on demand and
 * removed from the container when its page is destroyed, so views are reused rather than rebuilt.
 * The list starts empty, giving zero pages.
 */
package app.room.ui.adapter;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewListPagerAdapter extends PagerAdapter {

    public List<View> views = new ArrayList<>();

    public ViewListPagerAdapter setViews(List<View> views) {
        // The list is stored as given, not copied, so later edits to it need notifyDataSetChanged
        // before the pager sees them.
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
