/*
 * Connects ChatSettingActivity's layout to its fields. The constructor looks up each required view
 * in source, casts it, stores it on the target, and attaches a listener object to each clickable
 * view. It keeps those clickable views in its own fields so unbind can detach them later. It also
 * resolves a colour and a dimension into ready-to-use values on the target. unbind is the only
 * teardown: it nulls the target's view fields and removes every listener, and a second call
 * throws.
 */
package com.renverio.renverio.module.chat.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.chat.avchat.callback.ChatSettingAvatarClickListener;
import app.chat.avchat.callback.ChatSettingAlertSwitchClickListener;
import app.chat.avchat.callback.ChatSettingShareClickListener;
import app.chat.avchat.callback.ChatSettingCallHistoryClickListener;
import app.chat.avchat.callback.ChatSettingClearHistoryClickListener;
import app.chat.avchat.callback.ChatSettingBlackClickListener;
import app.chat.avchat.callback.ChatSettingReportClickListener;
import app.chat.avchat.callback.ChatSettingSpecialSwitchClickListener;
import app.chat.avchat.callback.ChatSettingRelationClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class ChatSettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also uses it as the marker that bindings were already cleared.
     */
    public ChatSettingActivity target;

    /**
     * Kept only so unbind can clear their listeners; share, relation and special-switch have no
     * matching field on the activity.
     */
    public View viewAvatar;
    public View viewSwitchAlert;
    public View viewClearHistory;
    public View viewCallHistory;
    public View viewBlack;
    public View viewReport;
    public View viewShare;
    public View viewRelation;
    public View viewSpecialSwitch;

    public ChatSettingActivity_ViewBinding(ChatSettingActivity target, View source) {
        this.target = target;

        // A scratch variable reused for each clickable view: it is stored on the target, copied
        // into the matching field here, and then given its listener.
        View view;
        // findRequiredView throws if the id is absent from source; the description string is what
        // the error message reports.
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
        target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        viewAvatar = view;
        // Each listener object is built with this binding and the activity.
        view.setOnClickListener(new ChatSettingAvatarClickListener(this, target));
        target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", VipTextView.class);
        target.mTvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'mTvSexAge'", TextView.class);
        target.mTvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mTvAddr'", TextView.class);
        target.mTvSjId = Utils.findRequiredViewAsType(source, R.id.tv_sj_id, "field 'mTvSjId'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.switch_alert, "field 'mSwitchAlert' and method 'onViewClicked'");
        target.mSwitchAlert = Utils.castView(view, R.id.switch_alert, "field 'mSwitchAlert'", Switch.class);
        viewSwitchAlert = view;
        view.setOnClickListener(new ChatSettingAlertSwitchClickListener(this, target));
        target.mTvBlack = Utils.findRequiredViewAsType(source, R.id.tv_black, "field 'mTvBlack'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_clear_history, "field 'mLayoutClearHistory' and method 'onViewClicked'");
        target.mLayoutClearHistory = Utils.castView(view, R.id.layout_clear_history, "field 'mLayoutClearHistory'", LinearLayout.class);
        viewClearHistory = view;
        view.setOnClickListener(new ChatSettingClearHistoryClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_call_history, "field 'mLayoutCallHistory' and method 'onViewClicked'");
        target.mLayoutCallHistory = Utils.castView(view, R.id.layout_call_history, "field 'mLayoutCallHistory'", LinearLayout.class);
        viewCallHistory = view;
        view.setOnClickListener(new ChatSettingCallHistoryClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_black, "field 'mLayoutBlack' and method 'onViewClicked'");
        target.mLayoutBlack = Utils.castView(view, R.id.layout_black, "field 'mLayoutBlack'", LinearLayout.class);
        viewBlack = view;
        view.setOnClickListener(new ChatSettingBlackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_report, "field 'mLayoutReport' and method 'onViewClicked'");
        target.mLayoutReport = Utils.castView(view, R.id.layout_report, "field 'mLayoutReport'", LinearLayout.class);
        viewReport = view;
        view.setOnClickListener(new ChatSettingReportClickListener(this, target));
        // These three rows are click targets only: they are looked up and given listeners but not
        // stored on the activity.
        view = Utils.findRequiredView(source, R.id.layout_share, "method 'onViewClicked'");
        viewShare = view;
        view.setOnClickListener(new ChatSettingShareClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_relation, "method 'onViewClicked'");
        viewRelation = view;
        view.setOnClickListener(new ChatSettingRelationClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_special_switch, "method 'onViewClicked'");
        viewSpecialSwitch = view;
        view.setOnClickListener(new ChatSettingSpecialSwitchClickListener(this, target));
        // Resources come from the inflated view's context, so they reflect its theme and
        // configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat.getColor resolves the colour resource to an ARGB int on old and new API
        // levels alike.
        target.mColorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
        // getDimensionPixelSize converts the dimension to whole pixels at the device density; for
        // example, 20dp at density 2.0 gives 40.
        target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
    }

    @Override
    public void unbind() {
        // The field is copied and nulled before any other work, so a second unbind sees null and
        // throws instead of clearing twice.
        ChatSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the activity from holding on to the view hierarchy after
        // unbinding.
        target.mIvAvatar = null;
        target.mTvUser = null;
        target.mTvSexAge = null;
        target.mTvAddr = null;
        target.mTvSjId = null;
        target.mTvTime = null;
        target.mSwitchAlert = null;
        target.mTvBlack = null;
        target.mLayoutClearHistory = null;
        target.mLayoutCallHistory = null;
        target.mLayoutBlack = null;
        target.mLayoutReport = null;

        // Each clickable view loses its listener, so no view keeps a listener that refers back to
        // this binding or to the activity.
        viewAvatar.setOnClickListener(null);
        viewAvatar = null;
        viewSwitchAlert.setOnClickListener(null);
        viewSwitchAlert = null;
        viewClearHistory.setOnClickListener(null);
        viewClearHistory = null;
        viewCallHistory.setOnClickListener(null);
        viewCallHistory = null;
        viewBlack.setOnClickListener(null);
        viewBlack = null;
        viewReport.setOnClickListener(null);
        viewReport = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewRelation.setOnClickListener(null);
        viewRelation = null;
        viewSpecialSwitch.setOnClickListener(null);
        viewSpecialSwitch = null;
    }
}
