/*
 * Binds UserInfoMineFragment's view fields to views in an inflated layout and attaches click
 * listeners to the clickable entries, in the style of ButterKnife's generated bindings. The
 * constructor looks up each id in source, casts it to the field's type and assigns it on the
 * target. Each clickable view is also kept in a field of its own, so unbind can detach its
 * listener. unbind is the one-way reverse: it nulls every target field, removes every listener,
 * and can be called once only.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import app.user.callback.UserInfoMineWalletClickListener;
import app.user.callback.UserInfoMineRoomStatClickListener;
import app.user.callback.UserInfoMineScanClickListener;
import app.user.callback.UserInfoMineSettingClickListener;
import app.user.callback.UserInfoMineTitleClickListener;
import app.user.callback.UserInfoMineVipOpenClickListener;
import app.user.callback.UserInfoMineTrendClickListener;
import app.user.callback.UserInfoMineTaskClickListener;
import app.user.callback.UserInfoMineShopClickListener;
import app.user.callback.UserInfoMineRecordClickListener;
import app.user.callback.UserInfoMineServiceClickListener;
import app.user.callback.UserInfoMineGiftClickListener;
import app.user.callback.UserInfoMineVipClickListener;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;

public class UserInfoMineFragment_ViewBinding implements Unbinder {

    /**
     * The fragment being bound. It is set in the constructor and cleared first thing in unbind,
     * which marks the binding as released.
     */
    public UserInfoMineFragment target;
    /**
     * Every clickable view is kept here, separate from the target's field, so unbind can still
     * clear its listener after the target fields are nulled.
     */
    public View vipOpenView;
    public View mineVipView;
    public View walletView;
    public View shopView;
    public View taskView;
    public View giftView;
    public View recordView;
    public View serviceView;
    public View trendView;
    public View roomStatView;
    public View scanView;
    public View settingView;
    public View titleView;

    /**
     * Each lookup throws at once if the id is missing from source or has the wrong type. The
     * quoted descriptions only label the field or method in that error message. Every listener
     * gets both this binding and the target.
     */
    public UserInfoMineFragment_ViewBinding(UserInfoMineFragment target, View source) {
        this.target = target;

        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mTvVipInfo = Utils.findRequiredViewAsType(source, R.id.tv_vip_info, "field 'mTvVipInfo'", TextView.class);
        target.mLayoutVipInfo = Utils.findRequiredViewAsType(source, R.id.layout_vip_info, "field 'mLayoutVipInfo'", LinearLayout.class);
        // Clickable entries use findRequiredView then castView, rather than
        // findRequiredViewAsType, so the plain View can be kept for listener removal as well as
        // cast for the field.
        View vipOpenView = Utils.findRequiredView(source, R.id.tv_vip_open, "field 'mTvVipOpen' and method 'onViewClicked'");
        target.mTvVipOpen = Utils.castView(vipOpenView, R.id.tv_vip_open, "field 'mTvVipOpen'", TextView.class);
        this.vipOpenView = vipOpenView;
        vipOpenView.setOnClickListener(new UserInfoMineVipOpenClickListener(this, target));
        target.mLayoutVipOpen = Utils.findRequiredViewAsType(source, R.id.layout_vip_open, "field 'mLayoutVipOpen'", LinearLayout.class);
        View mineVipView = Utils.findRequiredView(source, R.id.layout_mine_vip, "field 'mLayoutMineVip' and method 'onViewClicked'");
        target.mLayoutMineVip = Utils.castView(mineVipView, R.id.layout_mine_vip, "field 'mLayoutMineVip'", FrameLayout.class);
        this.mineVipView = mineVipView;
        mineVipView.setOnClickListener(new UserInfoMineVipClickListener(this, target));
        target.mTvMyCoin = Utils.findRequiredViewAsType(source, R.id.tv_my_coin, "field 'mTvMyCoin'", TextView.class);
        View walletView = Utils.findRequiredView(source, R.id.layout_mine_wallet, "field 'mLayoutMineWallet' and method 'onViewClicked'");
        target.mLayoutMineWallet = Utils.castView(walletView, R.id.layout_mine_wallet, "field 'mLayoutMineWallet'", LinearLayout.class);
        this.walletView = walletView;
        walletView.setOnClickListener(new UserInfoMineWalletClickListener(this, target));
        View shopView = Utils.findRequiredView(source, R.id.layout_mine_shop, "field 'mLayoutMineShop' and method 'onViewClicked'");
        target.mLayoutMineShop = Utils.castView(shopView, R.id.layout_mine_shop, "field 'mLayoutMineShop'", LinearLayout.class);
        this.shopView = shopView;
        shopView.setOnClickListener(new UserInfoMineShopClickListener(this, target));
        View taskView = Utils.findRequiredView(source, R.id.layout_mine_task, "field 'mLayoutMineTask' and method 'onViewClicked'");
        target.mLayoutMineTask = Utils.castView(taskView, R.id.layout_mine_task, "field 'mLayoutMineTask'", LinearLayout.class);
        this.taskView = taskView;
        taskView.setOnClickListener(new UserInfoMineTaskClickListener(this, target));
        View giftView = Utils.findRequiredView(source, R.id.layout_mine_gift, "field 'mLayoutMineGift' and method 'onViewClicked'");
        target.mLayoutMineGift = Utils.castView(giftView, R.id.layout_mine_gift, "field 'mLayoutMineGift'", LinearLayout.class);
        this.giftView = giftView;
        giftView.setOnClickListener(new UserInfoMineGiftClickListener(this, target));
        View recordView = Utils.findRequiredView(source, R.id.layout_mine_record, "field 'mLayoutMineRecord' and method 'onViewClicked'");
        target.mLayoutMineRecord = Utils.castView(recordView, R.id.layout_mine_record, "field 'mLayoutMineRecord'", LinearLayout.class);
        this.recordView = recordView;
        recordView.setOnClickListener(new UserInfoMineRecordClickListener(this, target));
        View serviceView = Utils.findRequiredView(source, R.id.layout_mine_service, "field 'mLayoutMineService' and method 'onViewClicked'");
        target.mLayoutMineService = Utils.castView(serviceView, R.id.layout_mine_service, "field 'mLayoutMineService'", LinearLayout.class);
        this.serviceView = serviceView;
        serviceView.setOnClickListener(new UserInfoMineServiceClickListener(this, target));
        View trendView = Utils.findRequiredView(source, R.id.layout_mine_trend, "field 'mLayoutMineTrend' and method 'onViewClicked'");
        target.mLayoutMineTrend = Utils.castView(trendView, R.id.layout_mine_trend, "field 'mLayoutMineTrend'", LinearLayout.class);
        this.trendView = trendView;
        trendView.setOnClickListener(new UserInfoMineTrendClickListener(this, target));
        View roomStatView = Utils.findRequiredView(source, R.id.layout_mine_room_stat, "field 'mLayoutMineRoomStat' and method 'onViewClicked'");
        target.mLayoutMineRoomStat = Utils.castView(roomStatView, R.id.layout_mine_room_stat, "field 'mLayoutMineRoomStat'", LinearLayout.class);
        this.roomStatView = roomStatView;
        roomStatView.setOnClickListener(new UserInfoMineRoomStatClickListener(this, target));
        View scanView = Utils.findRequiredView(source, R.id.layout_mine_scan, "field 'mLayoutMineScan' and method 'onViewClicked'");
        target.mLayoutMineScan = Utils.castView(scanView, R.id.layout_mine_scan, "field 'mLayoutMineScan'", LinearLayout.class);
        this.scanView = scanView;
        scanView.setOnClickListener(new UserInfoMineScanClickListener(this, target));
        target.mLayoutMineCulture = Utils.findRequiredViewAsType(source, R.id.layout_mine_culture, "field 'mLayoutMineCulture'", LinearLayout.class);
        // The red dots are only shown or hidden, so they are bound as plain View with no cast.
        target.mViewPointSetting = Utils.findRequiredView(source, R.id.view_point_setting, "field 'mViewPointSetting'");
        View settingView = Utils.findRequiredView(source, R.id.layout_mine_setting, "field 'mLayoutMineSetting' and method 'onViewClicked'");
        target.mLayoutMineSetting = Utils.castView(settingView, R.id.layout_mine_setting, "field 'mLayoutMineSetting'", LinearLayout.class);
        this.settingView = settingView;
        settingView.setOnClickListener(new UserInfoMineSettingClickListener(this, target));
        target.mViewPointTitle = Utils.findRequiredView(source, R.id.view_point_title, "field 'mViewPointTitle'");
        // layout_mine_title has no field on the target; only its click is bound, and the view is
        // kept in titleView for unbind.
        View view = Utils.findRequiredView(source, R.id.layout_mine_title, "method 'onViewClicked'");
        this.titleView = view;
        view.setOnClickListener(new UserInfoMineTitleClickListener(this, target));
    }

    /**
     * Undoes the constructor. Calling it a second time throws, because target is already null.
     */
    @Override
    public void unbind() {
        UserInfoMineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields are released, so a repeated call hits the check
        // above instead of running twice.
        this.target = null;

        target.mRefresh = null;
        target.mTvVipInfo = null;
        target.mLayoutVipInfo = null;
        target.mTvVipOpen = null;
        target.mLayoutVipOpen = null;
        target.mLayoutMineVip = null;
        target.mTvMyCoin = null;
        target.mLayoutMineWallet = null;
        target.mLayoutMineShop = null;
        target.mLayoutMineTask = null;
        target.mLayoutMineGift = null;
        target.mLayoutMineRecord = null;
        target.mLayoutMineService = null;
        target.mLayoutMineTrend = null;
        target.mLayoutMineRoomStat = null;
        target.mLayoutMineScan = null;
        target.mLayoutMineCulture = null;
        target.mViewPointSetting = null;
        target.mLayoutMineSetting = null;
        target.mViewPointTitle = null;

        // Each listener is removed and its reference dropped, so the views no longer hold
        // listeners built with this binding and the fragment.
        vipOpenView.setOnClickListener(null);
        vipOpenView = null;
        mineVipView.setOnClickListener(null);
        mineVipView = null;
        walletView.setOnClickListener(null);
        walletView = null;
        shopView.setOnClickListener(null);
        shopView = null;
        taskView.setOnClickListener(null);
        taskView = null;
        giftView.setOnClickListener(null);
        giftView = null;
        recordView.setOnClickListener(null);
        recordView = null;
        serviceView.setOnClickListener(null);
        serviceView = null;
        trendView.setOnClickListener(null);
        trendView = null;
        roomStatView.setOnClickListener(null);
        roomStatView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        titleView.setOnClickListener(null);
        titleView = null;
    }
}
