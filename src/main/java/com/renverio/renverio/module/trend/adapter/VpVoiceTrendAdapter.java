/*
 * Pages through voice posts. Each page is a newly built TrendVoicePanelView, filled from the
 * public voiceBeans list. Callers change that list and then notify the adapter. Because
 * getItemPosition always returns POSITION_NONE, every notify makes the ViewPager destroy and
 * rebuild each page it holds, and destroyItem releases a panel before removing it.
 */
package com.renverio.renverio.module.trend.adapter;

import androidx.viewpager.widget.PagerAdapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.bean.VoiceBean;
import com.renverio.renverio.module.trend.ui.TrendVoicePanelView;

import java.util.ArrayList;
import java.util.List;

public class VpVoiceTrendAdapter extends PagerAdapter {

    public Context context;

    public List<VoiceBean> voiceBeans = new ArrayList<>();

    public VpVoiceTrendAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        final TrendVoicePanelView trendPanelView = (TrendVoicePanelView) object;
        // The panel is released before it leaves the container.
        trendPanelView.release();
        container.removeView(trendPanelView);

    }

    @Override
    public int getCount() {
        return voiceBeans.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TrendVoicePanelView trendPanelView = new TrendVoicePanelView(context);
        // The tag "VP_VOICE_TREND_" plus the position lets other code find the panel for a page
        // with findViewWithTag.
        trendPanelView.setTag("VP_VOICE_TREND_" + position);
        VoiceBean voiceBean = voiceBeans.get(position);
        VoiceBean panelVoice = trendPanelView.getVoiceBean();
        // Data is set only when the panel has no voice yet or holds a voice with a different id.
        if (null == panelVoice || !TextUtils.equals(voiceBean.get_id(), panelVoice.get_id())) {
            trendPanelView.setVoiceData(voiceBean);
        }
        container.addView(trendPanelView);
        return trendPanelView;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every existing page is treated as stale, so notifyDataSetChanged rebuilds them all
        // instead of keeping old panels.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
