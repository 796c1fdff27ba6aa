/*
 * Pages over a fixed list of ready-made views. Each page's key object is the view itself, so
 * isViewFromObject is a plain identity test. Removed pages are detached but stay in the list for
 * reuse.
 */
package app.ui.base;

import androidx.viewpager.widget.PagerAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter2<M extends View> extends PagerAdapter {
    public List<M> items;
    public Context context;

    public ViewPagerAdapter2(Context context, List<M> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        M item = items.get(position);
        // addView throws if the view already has a parent, so each item may be attached only to
        // this container, and only once at a time.
        container.addView(item);
        return item;
    }

    @Override
    public int getCount() {
        // The count is read from the live list, so after the list changes, notifyDataSetChanged
        // must be called before the pager sees the new size.
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
