/*
 * Supplies a year ViewPager with one YearRecyclerView page per year. The page count comes from
 * YearViewPager.getYearCount, and a position becomes a year by adding the configured minimum year.
 * Each page object is the view itself: it is added to the container on instantiate and removed on
 * destroy.
 */
package app.widget.calendar.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.renverio.renverio.widget.calendarview.YearRecyclerView;
import com.renverio.renverio.widget.calendarview.YearViewPager;

public class YearPagerAdapter extends PagerAdapter {

    public final YearViewPager pager;
    public YearPagerAdapter(YearViewPager viewPager) {
        this.pager = viewPager;
    }

    @Override
    public int getCount() {
        return YearViewPager.getYearCount(pager);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // While the pager reports that a refresh is needed, POSITION_NONE makes ViewPager drop
        // every page and build it again; otherwise existing pages are kept.
        return YearViewPager.isNeedRefresh(pager) ? POSITION_NONE :
                super.getItemPosition(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        YearRecyclerView recyclerView = new YearRecyclerView(pager.getContext());
        container.addView(recyclerView);
        recyclerView.setup(YearViewPager.getConfig(pager));
        recyclerView.setOnMonthSelectedListener(YearViewPager.getOnMonthSelectedListener(pager));
        // Position 0 is the minimum year and position 3 is three years after it.
        recyclerView.setYear(position + YearViewPager.getConfig(pager).getMinYear());
        return recyclerView;
    }
}
