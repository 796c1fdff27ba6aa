package app.image.watcher;

import androidx.viewpager.widget.ViewPager;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.dallara.WatcherActivity;

public class WatcherPageChangeListener implements ViewPager.OnPageChangeListener {

    public final WatcherActivity activity;

    public WatcherPageChangeListener(WatcherActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The tag is stored first because the count text reads it back. Position 0 of 5 items
        // passes 1 and 5 to the format.
        WatcherActivity.setItemTag(activity, position);
        WatcherActivity.releaseVideoFor(activity);
        // Chat mode leaves the count text untouched.
        if (!WatcherActivity.isChatMode(activity)) {
            activity.mTvCount.setText(String.format(activity.getString(R.string.watcher_count),
                    WatcherActivity.getItemTag(activity) + 1,
                    WatcherActivity.getMediaList(activity).size()));
        }
        WatcherActivity.updateBackgroundColorFor(activity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
