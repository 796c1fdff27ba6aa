/*
 * Builds the tab strip for the room red packet activity: one color-changing title per entry of
 * mTabTitles and a wrapping indicator filled with the activity's indicator color, with colors and
 * spacing read from the activity's fields.
 */
package app.room.redpacket.listeners;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;

import com.renverio.renverio.module.room.ui.redpacket.RoomRedPacketActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class RoomRedPacketTabAdapter extends CommonNavigatorAdapter {

    public final RoomRedPacketActivity activity;
    public RoomRedPacketTabAdapter(RoomRedPacketActivity activity) {
        this.activity = activity;
    }

    /**
     * index runs from 0 to getCount minus one, so it stays within mTabTitles; horizontal padding
     * is half of mDp32 on each side, so 64 gives 32 per side, and tapping a title moves mViewPager
     * to that index.
     */
    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setText(activity.mTabTitles[index]);
        colorTransitionPagerTitleView.setNormalColor(activity.mColorTabNormal);
        colorTransitionPagerTitleView.setSelectedColor(activity.mColorTabSelected);
        // TextView.setTextSize with one argument takes the value in sp units.
        colorTransitionPagerTitleView.setTextSize(17);
        colorTransitionPagerTitleView.setPadding(activity.mDp32 / 2, 0, activity.mDp32 / 2, 0);
        colorTransitionPagerTitleView.setOnClickListener(v -> activity.mViewPager.setCurrentItem(index));
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        WrapPagerIndicator indicator = new WrapPagerIndicator(context);
        indicator.setFillColor(activity.mColorTabIndicator);
        return indicator;
    }

    @Override
    public int getCount() {
        return activity.mTabTitles.length;
    }
}
