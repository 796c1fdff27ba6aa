/*
 * Builds the tab strip for the shutup-black dialog: one clipped title per entry in the dialog's
 * mTabTitles, plus one line indicator, all styled from the dialog's color and size fields. Tapping
 * a title moves the dialog's mVpUser pager to the same index, so tab order must match page order.
 * The titles, colors and sizes are read each time a view is built, so they must be set on the
 * dialog before the navigator asks for views.
 */
package app.room.dialog.listener;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;

import com.renverio.renverio.module.room.ui.dialog.RoomShutupBlackDialog;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class RoomShutupTabAdapter extends CommonNavigatorAdapter {
    public final RoomShutupBlackDialog dialog;

    public RoomShutupTabAdapter(RoomShutupBlackDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        // A null title array gives zero tabs, so the navigator never asks getTitleView to index
        // into it.
        return dialog.mTabTitles == null ? 0 : dialog.mTabTitles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ClipPagerTitleView titleView = new ClipPagerTitleView(context);
        titleView.setText(dialog.mTabTitles[index]);
        titleView.setTextColor(dialog.mColorTabNormal);
        // The normal color paints the text, and the selected color is clipped in over it as this
        // tab becomes current.
        titleView.setClipColor(dialog.mColorTabSelected);
        titleView.setWidth(dialog.mIndicatorWidth);
        titleView.setHeight(dialog.mIndicatorHeight);
        // The index is captured per title, so tab 2 always selects page 2 whatever tab is current.
        titleView.setOnClickListener(v -> {
            // 切换viewpager
            dialog.mVpUser.setCurrentItem(index);
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at mIndicatorWidth whatever the title text width, which
        // matches the width given to each title view.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(dialog.mIndicatorWidth);
        indicator.setLineHeight(dialog.mIndicatorHeight);
        indicator.setRoundRadius(dialog.mIndicatorRadius);
        indicator.setColors(dialog.mColorTabIndicator);
        return indicator;
    }
}
