/*
 * Shows two pages of RoomRankFragment for one room under a tab strip. onCreate sets the layout and
 * runs initTabs, which reads the room id from the intent, builds both fragments and attaches tabs
 * whose colors come from fields set by RoomRankActivity_ViewBinding. Clicking the back icon
 * finishes the activity.
 */
package com.renverio.renverio.module.room.ui;

import app.core.shared.adapter.SimpleFragmentPagerAdapter;
import app.ui.tabs.TabsPresenter;
import com.app.core.util.StatusBarUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/room/rank")
public class RoomRankActivity extends BaseActivity {

    public MagicIndicator mMiTabs;
    public ViewPager mViewPager;
    public ImageView mIvBack;

    /**
     * The three tab colors are filled in by the binding and read only in initTabs.
     */
    public int mColorTabIndicator;
    public int mColorTabNormal;
    public int mColorTabSelected;

    /**
     * The order matches the fragments added in initTabs: title 0 labels index 0 and title 1 labels
     * index 1.
     */
    public String[] tabTitles = {"贡献榜", "心动榜"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        StatusBarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_room_red_packet);
        initTabs();
    }

    public void onViewClicked() {
        finish();
    }

    public final void initTabs() {
        // If the extra is missing, the value is null and is passed unchanged to both fragments.
        String roomId = getIntent().getStringExtra("EXTRA_ROOM_ID");
        SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager());
        RoomRankFragment fragment1 = RoomRankFragment.newInstance(0, roomId);
        RoomRankFragment fragment2 = RoomRankFragment.newInstance(1, roomId);
        adapter.addFragment(fragment1);
        adapter.addFragment(fragment2);
        mViewPager.setAdapter(adapter);
        // The limit equals the page count, 2, so neither page is torn down while the other is
        // shown.
        mViewPager.setOffscreenPageLimit(adapter.getCount());

        new TabsPresenter.TabsConfig(this, mMiTabs, mViewPager, tabTitles, mColorTabNormal, mColorTabSelected, mColorTabIndicator)
                .build()
                .attach();
    }

}
