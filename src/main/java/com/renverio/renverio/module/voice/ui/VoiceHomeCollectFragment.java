/*
 * Builds a two-tab pager of saved items. The view pager gets a child-fragment adapter holding a
 * group list page and then a track list page. A magic indicator shows the tab titles through a
 * common navigator. When the root view is ready, tabs are built before events are wired. By then
 * the view binding must already have set the indicator, the pager, the colors and the pixel sizes.
 */
package com.renverio.renverio.module.voice.ui;

import app.ui.base.BaseFragmentPagerAdapter;
import app.ui.base.BaseFragment;
import app.voice.detail.listener.VoiceHomeCollectTabAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.renverio.cpdd.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class VoiceHomeCollectFragment extends BaseFragment {

    public MagicIndicator mIndicator;
    public ViewPager mVpItems;

    /**
     * The view binding fills these colors and pixel sizes from resources, and this class passes
     * itself to the tab adapter.
     */
    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;

    public int mDp20;
    public int mDp4;

    public static VoiceHomeCollectFragment newInstance() {
        return new VoiceHomeCollectFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_voice_home_collect);
    }

    @Override
    public void onRootViewReady() {
        initTabs();
        initEvents();
    }

    public final void initTabs() {
        // The order of these titles must match the order of the fragments added below: index 0
        // titles the group page and index 1 titles the track page.
        String[] tabs = {"歌单", "歌曲"};

        // Uses the child fragment manager so the two pages belong to this fragment, not to the
        // host activity.
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getChildFragmentManager());
        adapter.addFragment(VoiceHomeCollectGroupFragment.newInstance());
        adapter.addFragment(VoiceHomeCollectVoiceFragment.newInstance());
        mVpItems.setAdapter(adapter);

        // Uses the base fragment's activity field as the context, so this method runs only while
        // the fragment is attached.
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdapter(new VoiceHomeCollectTabAdapter(this, tabs));
        mIndicator.setNavigator(navigator);

        // Binds the indicator to the pager
        ViewPagerHelper.bind(mIndicator, mVpItems);
    }

    public final void initEvents() {
    }

}
