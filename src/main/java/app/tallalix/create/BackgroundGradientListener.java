/*
 * Blends the create screen's background between neighbouring gradient color pairs as its ViewPager
 * scrolls. On each scroll callback it picks the color pair for the current page and the next one,
 * interpolates both gradient ends by the scroll offset, and sets a fresh gradient drawable on the
 * activity's layout container.
 */
package app.tallalix.create;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.module.tallalix.ui.TallaLixCreateActivity;

/**
 * 背景渐变监听器
 */
public class BackgroundGradientListener implements ViewPager.OnPageChangeListener {


    public final TallaLixCreateActivity activity;


    public BackgroundGradientListener(TallaLixCreateActivity activity) {

        this.activity = activity;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The page position wraps onto the color table. With 3 pairs, page 4 uses pair 1 and
        // blends toward pair 2, while page 2 blends from pair 2 back around to pair 0.
        int leftIndex = position % TallaLixCreateActivity.getGradientColors(activity).length;
        int[] colors = new int[2];
        int rightIndex = leftIndex + 1;
        if (rightIndex >= TallaLixCreateActivity.getGradientColors(activity).length) {
            rightIndex = 0;
        }
        colors[0] = TallaLixCreateActivity.getColorEvaluator(activity).evaluate(positionOffset, TallaLixCreateActivity.getGradientColors(activity)[leftIndex][0], TallaLixCreateActivity.getGradientColors(activity)[(rightIndex)][0]);
        colors[1] = TallaLixCreateActivity.getColorEvaluator(activity).evaluate(positionOffset, TallaLixCreateActivity.getGradientColors(activity)[leftIndex][1], TallaLixCreateActivity.getGradientColors(activity)[(rightIndex)][1]);
        activity.mLayoutContainer.setBackground(activity.createGradientDrawable(colors));
    }


    @Override
    public void onPageSelected(int position) {

    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
