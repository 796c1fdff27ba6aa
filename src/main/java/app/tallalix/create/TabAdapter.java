/*
 * Supplies the tab strip above the create activity's pager: one styled title for each entry in
 * titles, plus a filled indicator that wraps the selected title. Padding and colors are read from
 * activity fields, so those must be set before the navigator builds its views.
 */
package app.tallalix.create;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;

import com.renverio.renverio.module.tallalix.ui.TallaLixCreateActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 标签适配器
 */
public class TabAdapter extends CommonNavigatorAdapter {


    public final String[] titles;
    public final TallaLixCreateActivity activity;


    public TabAdapter(TallaLixCreateActivity activity,String[] titles) {
        this.activity = activity;
        this.titles = titles;
    }


    @Override
    public int getCount() {
        return titles.length;
    }


    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // A new title view is built on each call. The final index is captured by the click lambda,
        // so each title switches to its own page.
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(titles[index]);
        titleView.setPadding(activity.mDp16,activity.mDp4,activity.mDp16,activity.mDp4);
        titleView.setNormalColor(activity.mColorTabNormal);
        titleView.setSelectedColor(activity.mColorTabSelected);
        titleView.setTextSize(12);
        titleView.setOnClickListener(v -> {
            // 是否处于准备录音状态
            if (TallaLixCreateActivity.isReadyToRecord(activity)) {
                // The animated page change happens only when the activity reports that state;
                // otherwise the tap is ignored.
                activity.mVpItems.setCurrentItem(index,true);
            }
        });
        return titleView;
    }


    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Uses the same horizontal and vertical padding fields as the titles, so the filled shape
        // frames each title's text.
        WrapPagerIndicator indicator = new WrapPagerIndicator(context);
        indicator.setHorizontalPadding(activity.mDp16);
        indicator.setVerticalPadding(activity.mDp4);
        indicator.setFillColor(activity.mColorTabIndicator);
        return indicator;
    }


}
