/*
 * Puts off loading a picture until a page swipe comes to rest. Selecting a page locks paging, and
 * a later scroll callback at offset zero unlocks it and loads the picture.
 */
package app.chat.avchat.callback;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.module.chat.ui.WatchPictureActivity;

public class WatchPageChangeListener implements ViewPager.OnPageChangeListener {
    public final WatchPictureActivity activity;

    public WatchPageChangeListener(WatchPictureActivity activity) {
        this.activity = activity;
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // For example, swiping to page 3 calls onPageSelected(3) while the animation runs. The
        // picture loads only when onPageScrolled(3, 0.0f, 0) arrives and a change is pending.
        if (positionOffset == 0.0f && WatchPictureActivity.isPageChangePending(this.activity)) {
            WatchPictureActivity.setPageLocked(this.activity, false);
            WatchPictureActivity.loadPictureAt(this.activity, position);
        }
    }

    public void onPageSelected(int position) {
        WatchPictureActivity.setPageLocked(this.activity, true);
    }
}
