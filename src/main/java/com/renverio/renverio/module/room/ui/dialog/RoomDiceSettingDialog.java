/*
 * Bottom-sheet dialog offering two pages of dice settings, a fast page and a custom page, switched
 * by tabs over a ViewPager. setSetting and setFastMode return this for chaining and must be called
 * before initViews. setupPages passes the setting and the fast-mode flag to both pages when it
 * builds them. Either page dismisses the dialog through its callback. The window sits at the
 * bottom with no dimming, spans the screen width, and takes a height scaled from that width.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.room.ui.adapter.SimpleViewPagerAdapter;
import app.ui.tabs.TabsPresenter;
import app.common.util.DisplayUtils;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.bean.room.RoomDiceSetting;
import com.renverio.renverio.module.room.ui.RoomDiceSettingCustomView;
import com.renverio.renverio.module.room.ui.RoomDiceSettingFastView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RoomDiceSettingDialog extends BaseDialog {

    public MagicIndicator mMiTabs;
    public ViewPager mViewPager;

    public String[] mTabTitles;
    public List<View> pageViews;
    /**
     * Tab label size handed to the tab config.
     */
    public int tabTextSize = 16;
    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;

    public RoomDiceSetting setting;

    public boolean fastModeEnabled;

    public RoomDiceSettingDialog(Context context) {
        super(context);
        // Filled by setupPages with the fast page first and the custom page second.
        pageViews = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_dice_setting;
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    public RoomDiceSettingDialog setSetting(RoomDiceSetting setting) {
        this.setting = setting;
        return this;
    }

    @Override
    public void initViews() {
        // Pages are built first, so the pager already has its adapter when the tabs are attached.
        setupPages();
        setupTabs();
    }

    public RoomDiceSettingDialog setFastMode(boolean FastMode) {
        fastModeEnabled = FastMode;
        return this;
    }

    public final void setupTabs() {
        TabsPresenter.TabsConfig config =
                new TabsPresenter.TabsConfig(context, mMiTabs, mViewPager, mTabTitles, mColorTabNormal, mColorTabSelected, mColorTabIndicator);
        config.setTextSize(tabTextSize);
        config.setSmoothScroll(false);
        config.build().attach();
    }

    public final void setupPages() {

        RoomDiceSettingFastView fastView = new RoomDiceSettingFastView(context);
        fastView.setListener(this::dismiss);
        fastView.setFastMode(fastModeEnabled);
        fastView.setDiceSetting(setting);
        pageViews.add(fastView);

        RoomDiceSettingCustomView customView = new RoomDiceSettingCustomView(context);
        customView.setCallback(this::dismiss);
        // The custom page gets the same fast-mode flag through setConfirmMode.
        customView.setConfirmMode(fastModeEnabled);
        customView.setSetting(setting);

        pageViews.add(customView);

        SimpleViewPagerAdapter simpleViewPagerAdapter = new SimpleViewPagerAdapter();
        simpleViewPagerAdapter.setViews(pageViews);
        // The limit equals the page count, 2, so both pages stay attached while switching tabs.
        mViewPager.setOffscreenPageLimit(pageViews.size());
        mViewPager.setAdapter(simpleViewPagerAdapter);

    }

    @Override
    public void initData() {


    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // A dim amount of 0 leaves the content behind the sheet undimmed.
        params.dimAmount = 0f;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        Point point = DisplayUtils.getScreenSize(context);
        // Height keeps a 500:375 ratio to screen width; a 1080 px wide screen gives 500 * 1080 /
        // 375 = 1440 px.
        params.height = (int) (500 * point.x / 375f);
    }
}
