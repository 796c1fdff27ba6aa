/*
 * Supplies the tab strip for the collect fragment: one title tab for each entry in titles, styled
 * from the fragment's padding and colour fields, plus a filled indicator behind the selected tab.
 * Tapping tab i moves the fragment's pager to page i, so titles and pager pages correspond by
 * index.
 */
package app.voice.detail.listener;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;

import com.renverio.renverio.module.voice.ui.VoiceHomeCollectFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class VoiceHomeCollectTabAdapter extends CommonNavigatorAdapter {
    public final VoiceHomeCollectFragment fragment;
    public final String[] titles;

    public VoiceHomeCollectTabAdapter(VoiceHomeCollectFragment fragment, String[] titles) {
        this.fragment = fragment;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The tab count is the array length; an empty array gives no tabs.
        return titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView pagerTitleView = new SimplePagerTitleView(context);
        pagerTitleView.setText(titles[index]);
        pagerTitleView.setPadding(fragment.mDp20, fragment.mDp4, fragment.mDp20, fragment.mDp4);
        pagerTitleView.setNormalColor(fragment.mColorTabNormal);
        pagerTitleView.setSelectedColor(fragment.mColorTabSelected);
        pagerTitleView.setTextSize(14);
        // index is final, so each lambda captures its own tab's position.
        pagerTitleView.setOnClickListener(v -> fragment.mVpItems.setCurrentItem(index));
        return pagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        WrapPagerIndicator listener = new WrapPagerIndicator(context);
        // Uses the same padding fields as the titles, so the filled shape covers each title's
        // padded area.
        listener.setHorizontalPadding(fragment.mDp20);
        listener.setVerticalPadding(fragment.mDp4);
        listener.setFillColor(fragment.mColorTabIndicator);
        return listener;
    }
}
