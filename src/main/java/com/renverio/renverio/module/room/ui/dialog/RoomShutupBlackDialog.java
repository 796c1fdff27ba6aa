/*
 * Shows a bottom sheet, two-thirds of the screen tall, with two pages of room users that a tab
 * strip switches between. setRoomId has to be called before initViews, because initViews passes
 * roomId into both pages and the pager adapter. The view binding fills the tab titles, colors and
 * indicator sizes into this dialog's fields, and the tab adapter receives the dialog itself.
 */
package com.renverio.renverio.module.room.ui.dialog;

import app.room.ui.adapter.RoomUserSettingPagerAdapter;
import app.room.dialog.listener.RoomShutupTabAdapter;
import app.common.util.DisplayUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.renverio.cpdd.R;
import com.renverio.renverio.base.BaseDialog;
import com.renverio.renverio.module.room.ui.RoomUserSettingView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class RoomShutupBlackDialog extends BaseDialog {

    public MagicIndicator mMiTabs;
    public ViewPager mVpUser;

    public String[] mTabTitles;
    public int mColorTabSelected;
    public int mColorTabNormal;
    public int mColorTabIndicator;
    public int mIndicatorWidth;
    public int mIndicatorHeight;
    public int mIndicatorRadius;

    public String roomId;

    public RoomShutupBlackDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_user_list;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onWindowCreated(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void initViews() {
        List<RoomUserSettingView> views = new ArrayList<>();
        for (int i = 0; i < 2; ++i) {
            RoomUserSettingView roomUserSettingView = new RoomUserSettingView(getContext());
            // The first page gets list type 1 and the second gets 2; the pager ties pages to tabs
            // by index, so this order must match the order of the tab titles.
            roomUserSettingView.setListParams(roomId, i == 0 ? 1 : 2);
            views.add(roomUserSettingView);
        }
        RoomUserSettingPagerAdapter adapter = new RoomUserSettingPagerAdapter(getContext(), roomId, views);
        mVpUser.setAdapter(adapter);

        setupTabs();

    }

    public RoomShutupBlackDialog setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public final void setupTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new RoomShutupTabAdapter(this));
        mMiTabs.setNavigator(commonNavigator);

        // Links the indicator to the pager so that swiping moves the tab highlight, and tapping a
        // tab changes the page.
        ViewPagerHelper.bind(mMiTabs, mVpUser);
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Two-thirds of the screen height in pixels; for example, a 1920-pixel-tall screen gives
        // 1280.
        params.height = DisplayUtils.getScreenSize(getContext()).y * 2 / 3;
    }

    /**
     * Called through the close icon's click listener, which the view binding installs.
     */
    public void onViewClicked() {
        dismiss();
    }
}
