/*
 * Binds UserPropPresentDialog's eighteen view fields from an inflated layout and routes five
 * clickable views into its onViewClicked through ButterKnife. Each required lookup throws if the
 * id is absent, and castView checks the view against the field's type. The clickable views are
 * kept in this object's fields so unbind can detach their listeners. unbind also nulls every view
 * field on the target and refuses to run twice.
 */
package com.renverio.renverio.module.user.ui.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;

public class UserPropPresentDialog_ViewBinding implements Unbinder {
    public UserPropPresentDialog target;

    public View viewBuyBean;

    public View viewBuyCoin;

    public View viewCountMinus;

    /**
     * viewChooseUser and viewCountAdd have no matching field on the dialog, so these are their
     * only references here.
     */
    public View viewChooseUser;

    public View viewCountAdd;

    /**
     * A missing id throws partway through, leaving the fields bound before it already assigned on
     * the target.
     */
    public UserPropPresentDialog_ViewBinding(UserPropPresentDialog target, View source) {
        this.target = target;

        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
        target.mTvBuyBean = Utils.findRequiredViewAsType(source, R.id.tv_buy_bean, "field 'mTvBuyBean'", TextView.class);
        // The description string names both the field and the click method, and it appears in the
        // exception if the id is missing.
        View view = Utils.findRequiredView(source, R.id.btn_buy_bean, "field 'mBtnBuyBean' and method 'onViewClicked'");
        target.mBtnBuyBean = Utils.castView(view, R.id.btn_buy_bean, "field 'mBtnBuyBean'", TextView.class);
        viewBuyBean = view;
        // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before its
        // reset runs on the main thread, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLayoutBuyBean = Utils.findRequiredViewAsType(source, R.id.layout_buy_bean, "field 'mLayoutBuyBean'", LinearLayout.class);
        target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mTvBuyCoin = Utils.findRequiredViewAsType(source, R.id.tv_buy_coin, "field 'mTvBuyCoin'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.btn_buy_coin, "field 'mBtnBuyCoin' and method 'onViewClicked'");
        target.mBtnBuyCoin = Utils.castView(view2, R.id.btn_buy_coin, "field 'mBtnBuyCoin'", TextView.class);
        viewBuyCoin = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.iv_count_minus, "field 'mIvCountMinus' and method 'onViewClicked'");
        target.mIvCountMinus = Utils.castView(view3, R.id.iv_count_minus, "field 'mIvCountMinus'", ImageView.class);
        viewCountMinus = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLayoutBuyCoin = Utils.findRequiredViewAsType(source, R.id.layout_buy_coin, "field 'mLayoutBuyCoin'", LinearLayout.class);
        target.mTvDaysBean = Utils.findRequiredViewAsType(source, R.id.tv_days_bean, "field 'mTvDaysBean'", TextView.class);
        target.mTvDaysCoin = Utils.findRequiredViewAsType(source, R.id.tv_days_coin, "field 'mTvDaysCoin'", TextView.class);
        target.mSVGAImageView = Utils.findRequiredViewAsType(source, R.id.iv_svga, "field 'mSVGAImageView'", SVGAImageView.class);
        target.mTvTipChooseUser = Utils.findRequiredViewAsType(source, R.id.tv_tip_choose_user, "field 'mTvTipChooseUser'", TextView.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        // mTvNickname binds to the tv_nickname_select_user id.
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname_select_user, "field 'mTvNickname'", TextView.class);
        // Bound for the click only; the dialog has no field for this view.
        View view4 = Utils.findRequiredView(source, R.id.layout_choose_user, "method 'onViewClicked'");
        viewChooseUser = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like the choose-user layout, the add button only gets a listener. Minus, by contrast, is
        // also stored in mIvCountMinus so updateCount can enable or disable it.
        View view5 = Utils.findRequiredView(source, R.id.iv_count_add, "method 'onViewClicked'");
        viewCountAdd = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserPropPresentDialog target = this.target;
        // A repeated unbind throws here, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the dialog's view fields are null, so initData or updateCount would fail if
        // called later.
        target.mIvImage = null;
        target.mTvName = null;
        target.mTvDes = null;
        target.mTvBuyBean = null;
        target.mBtnBuyBean = null;
        target.mLayoutBuyBean = null;
        target.mTvCoin = null;
        target.mTvCount = null;
        target.mTvBuyCoin = null;
        target.mBtnBuyCoin = null;
        target.mIvCountMinus = null;
        target.mLayoutBuyCoin = null;
        target.mTvDaysBean = null;
        target.mTvDaysCoin = null;
        target.mSVGAImageView = null;
        target.mTvTipChooseUser = null;
        target.mIvHead = null;
        target.mTvNickname = null;

        // Each stored clickable view loses its listener, so no click reaches the now-unbound
        // target.
        viewBuyBean.setOnClickListener(null);
        viewBuyBean = null;
        viewBuyCoin.setOnClickListener(null);
        viewBuyCoin = null;
        viewCountMinus.setOnClickListener(null);
        viewCountMinus = null;
        viewChooseUser.setOnClickListener(null);
        viewChooseUser = null;
        viewCountAdd.setOnClickListener(null);
        viewCountAdd = null;
    }
}
