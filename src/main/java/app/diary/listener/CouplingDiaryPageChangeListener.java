/*
 * Listens to page changes in CouplingDiaryActivity's ViewPager and starts a load when a tab is
 * selected. Each tab's first fetch is tied to the moment it is chosen.
 */
package app.diary.listener;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.module.diary.ui.CouplingDiaryActivity;

public class CouplingDiaryPageChangeListener implements ViewPager.OnPageChangeListener {
    public final CouplingDiaryActivity activity;

    public CouplingDiaryPageChangeListener(CouplingDiaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Index 1 goes to diaryFragment and index 2 to anniversaryFragment. Index 0 or any other
        // index triggers nothing, and the scroll callbacks stay empty.
        if (position == 1) {
            this.activity.diaryFragment.loadFirstPageOnce();
        } else if (position == 2) {
            this.activity.anniversaryFragment.lazyLoad();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
