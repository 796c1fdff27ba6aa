/*
 * Screen for sending red packets in a room, reached through the /room/redpacket route. It reads
 * the room id from the intent and builds a rain page and a command page that both receive it. The
 * pages are shown in a view pager linked to a tab indicator, and the close button finishes the
 * activity.
 */
package com.renverio.renverio.module.room.ui.redpacket;

import androidx.fragment.app.Fragment;

import app.ui.base.BaseFragment;
import app.common.core.base.FragmentPagerAdapter;
import com.app.core.util.StatusBarUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import app.room.redpacket.listeners.RoomRedPacketTabAdapter;

@Route(path = "/room/redpacket")
public class RoomRedPacketActivity extends BaseActivity {

    public ImageView mIvBarClose;
    public MagicIndicator mMiTabs;
    public ViewPager mViewPager;

    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;
    public int mDp32;
    public String[] mTabTitles;
    public List<Fragment> mFragments = new ArrayList<>();
    public String roomId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_room_red_packet);
        StatusBarUtils.setColor(this, 0, 0);
        StatusBarUtils.setLightMode(this, false);

        initData();
    }

    public final void initMagicIndicator() {
        // Tabs come from an adapter built on this activity; ViewPagerHelper keeps the selected tab
        // and the pager page in step.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(new RoomRedPacketTabAdapter(this));
        mMiTabs.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMiTabs, mViewPager);
    }

    public final void initFragments() {
        // Page order here must match the order of mTabTitles, which the pager adapter receives
        // alongside the fragments.
        BaseFragment fragment = RoomRedPacketRainFragment.newInstance();
        fragment.putStringArgument("EXTRA_ROOM_ID", roomId);
        mFragments.add(fragment);

        fragment = RoomRedPacketCommandFragment.newInstance();
        fragment.putStringArgument("EXTRA_ROOM_ID", roomId);
        mFragments.add(fragment);
    }

    public final void initData() {
        // Read before the fragments are built, since each one takes it as an argument; it is null
        // if the intent lacks the extra.
        roomId = getIntent().getStringExtra("EXTRA_ROOM_ID");

        // Order matters: the pager needs the fragment list, and the indicator binds to the pager
        // once it has an adapter.
        initFragments();
        initViewPager();
        initMagicIndicator();
    }

    public final void initViewPager() {
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), mTabTitles);
        fragmentPagerAdapter.setFragments(mFragments);
        // The limit equals the page count of 2, so neither page is destroyed while switching tabs.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(fragmentPagerAdapter);
    }

    public void onViewClicked() {
        finish();
    }

}
