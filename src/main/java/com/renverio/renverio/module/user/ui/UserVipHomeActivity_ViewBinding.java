/*
 * Binds the VIP home screen's views and two resource values to the activity's fields, and clears
 * the view fields in unbind. The constructor looks up each view by id in the given root through
 * Butterknife's Utils helpers, which fail if a required view is missing or has the wrong type. It
 * also attaches click listeners to the renew button, the settings icon and the back icon, and
 * keeps those three views in its own fields so unbind can detach the listeners. unbind may run
 * only once: a second call throws because target is already null.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import app.user.callback.VipHomeSettingClickListener;
import app.user.callback.VipHomeRenewClickListener;
import app.user.callback.VipHomeBackClickListener;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;

public class UserVipHomeActivity_ViewBinding implements Unbinder {

    /**
     * Activity that receives the bindings. It is set to null by unbind, and that null is how a
     * repeated unbind is detected.
     */
    public UserVipHomeActivity target;

    /**
     * These three views are kept here, apart from the activity's fields, because the back icon has
     * no activity field. unbind must still reach all three to remove their listeners after the
     * activity's fields are nulled.
     */
    public View viewBtnRenew;
    public View viewIvBarSetting;
    public View viewIvBarBack;

    public UserVipHomeActivity_ViewBinding(UserVipHomeActivity target, View source) {
        this.target = target;

        View view;
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'mTvVipLevel'", TextView.class);
        target.mTvVipTip = Utils.findRequiredViewAsType(source, R.id.tv_vip_tip, "field 'mTvVipTip'", TextView.class);
        target.mLayoutVip = Utils.findRequiredViewAsType(source, R.id.layout_vip, "field 'mLayoutVip'", LinearLayout.class);
        // The button is looked up as a plain View first, so one reference can be cast into the
        // activity's Button field, kept for unbind and given the click listener. The description
        // string names both the field and the click method, for the error message.
        view = Utils.findRequiredView(source, R.id.btn_renew, "field 'mBtnRenew' and method 'onViewClicked'");
        target.mBtnRenew = Utils.castView(view, R.id.btn_renew, "field 'mBtnRenew'", Button.class);
        viewBtnRenew = view;
        view.setOnClickListener(new VipHomeRenewClickListener(this, target));
        target.mTvVipValidity = Utils.findRequiredViewAsType(source, R.id.tv_vip_validity, "field 'mTvVipValidity'", TextView.class);
        target.mRvVipMonth = Utils.findRequiredViewAsType(source, R.id.rv_vip_month, "field 'mRvVipMonth'", RecyclerView.class);
        target.mRvVipYear = Utils.findRequiredViewAsType(source, R.id.rv_vip_year, "field 'mRvVipYear'", RecyclerView.class);
        target.mLayoutBar = Utils.findRequiredViewAsType(source, R.id.layout_bar, "field 'mLayoutBar'", LinearLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_bar_setting, "field 'mIvBarSetting' and method 'onClick'");
        target.mIvBarSetting = Utils.castView(view, R.id.iv_bar_setting, "field 'mIvBarSetting'", ImageView.class);
        viewIvBarSetting = view;
        view.setOnClickListener(new VipHomeSettingClickListener(this, target));
        // The back icon only gets a click listener and is stored here; no activity field receives
        // it.
        view = Utils.findRequiredView(source, R.id.iv_bar_back, "method 'onClick'");
        viewIvBarBack = view;
        view.setOnClickListener(new VipHomeBackClickListener(this, target));

        // Resource values are read once through the root view's context. unbind leaves them set
        // because they hold no views.
        Resources res = source.getContext().getResources();
        target.mDp56 = res.getDimensionPixelSize(R.dimen.dp_56);
        target.mTextVipValidity = res.getString(R.string.vip_validity);
    }

    @Override
    public void unbind() {
        UserVipHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvVipLevel = null;
        target.mTvVipTip = null;
        target.mLayoutVip = null;
        target.mBtnRenew = null;
        target.mTvVipValidity = null;
        target.mRvVipMonth = null;
        target.mRvVipYear = null;
        target.mLayoutBar = null;
        target.mAppBarLayout = null;
        target.mIvBarSetting = null;

        // Listeners are removed through the views kept in this object, so those views no longer
        // reference listeners built around this binding and the activity.
        viewBtnRenew.setOnClickListener(null);
        viewBtnRenew = null;
        viewIvBarSetting.setOnClickListener(null);
        viewIvBarSetting = null;
        viewIvBarBack.setOnClickListener(null);
        viewIvBarBack = null;
    }
}
