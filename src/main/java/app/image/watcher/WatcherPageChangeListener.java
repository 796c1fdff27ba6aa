/*
 * Keeps the watcher activity in step with the selected page. It records the position, releases any
 * video, updates the one-based counter text outside chat mode and refreshes the background colour.
 */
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
        // itemTag is set before releaseVideo and updateBackgroundColor run, so either sees the new
        // position if it reads the field.
        activity.itemTag = position;
        activity.releaseVideo();
        if (!activity.isChat) {
            // The counter is one-based, so position 0 of 5 items shows as 1 and 5 through the
            // watcher_count format.
            activity.mTvCount.setText(String.format(activity.getString(R.string.watcher_count),
                    activity.itemTag + 1,
                    activity.mediaList.size()));
        }
        activity.updateBackgroundColor();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
