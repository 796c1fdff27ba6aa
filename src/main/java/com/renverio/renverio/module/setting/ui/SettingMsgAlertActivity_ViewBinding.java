/*
 * Wires SettingMsgAlertActivity to its layout. It looks up the state label, eight switches, the
 * quiet settings layout and both time labels, and stores them in the activity's fields. It
 * attaches a checked-change listener to the quiet-hour switch and click listeners to the
 * notification, quiet start and quiet end rows, then resolves five picker colours from resources.
 * Only the four views that have listeners are kept here, so unbind can detach them after clearing
 * the activity's fields; a second unbind throws.
 */
package com.renverio.renverio.module.setting.ui;

import androidx.core.content.ContextCompat;

import app.setting.listener.MsgAlertSwitchListener;
import app.setting.listener.MsgAlertQuietStartClickListener;
import app.setting.listener.MsgAlertNotificationSettingClickListener;
import app.setting.listener.MsgAlertQuietEndClickListener;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class SettingMsgAlertActivity_ViewBinding implements Unbinder {
    public SettingMsgAlertActivity target;

    public View viewSwitchQuietHour;
    public View viewMsgNotificationSetting;
    public View viewQuietStart;
    public View viewQuietEnd;

    public SettingMsgAlertActivity_ViewBinding(final SettingMsgAlertActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts the view in one step. It throws if the id is
        // missing or the view has another type, and is used for views that need no listener.
        target.mTvMsgAlertState = Utils.findRequiredViewAsType(source, R.id.tv_msg_alert_state, "field 'mTvMsgAlertState'", TextView.class);
        target.mSwitchNotificationShowDetail = Utils.findRequiredViewAsType(source, R.id.switch_notification_show_detail, "field 'mSwitchNotificationShowDetail'", Switch.class);
        target.mSwitchSound = Utils.findRequiredViewAsType(source, R.id.switch_sound, "field 'mSwitchSound'", Switch.class);
        target.mSwitchGiftSound = Utils.findRequiredViewAsType(source, R.id.switch_gift_sound, "field 'mSwitchGiftSound'", Switch.class);
        target.mSwitchVibrate = Utils.findRequiredViewAsType(source, R.id.switch_vibrate, "field 'mSwitchVibrate'", Switch.class);
        target.mLayoutQuietSetting = Utils.findRequiredView(source, R.id.layout_quiet_setting, "field 'mLayoutQuietSetting'");
        // A view that gets a listener is fetched without a type first. The same reference is then
        // cast for the field, stored for unbind and given its listener.
        view = Utils.findRequiredView(source, R.id.switch_quiet_hour, "field 'mSwitchQuietHour' and method 'onSwitchChange'");
        target.mSwitchQuietHour = Utils.castView(view, R.id.switch_quiet_hour, "field 'mSwitchQuietHour'", Switch.class);
        viewSwitchQuietHour = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new MsgAlertSwitchListener(this, target));
        target.mTvQuietStart = Utils.findRequiredViewAsType(source, R.id.tv_quiet_start, "field 'mTvQuietStart'", TextView.class);
        target.mTvQuietEnd = Utils.findRequiredViewAsType(source, R.id.tv_quiet_end, "field 'mTvQuietEnd'", TextView.class);
        target.mSwitchCallRemind = Utils.findRequiredViewAsType(source, R.id.switch_call_remind, "field 'mSwitchCallRemind'", Switch.class);
        target.mSwitchFriendTrendMsg = Utils.findRequiredViewAsType(source, R.id.switch_friend_trend_msg, "field 'mSwitchFriendTrendMsg'", Switch.class);
        target.mSwitchLiveStart = Utils.findRequiredViewAsType(source, R.id.switch_live_start, "field 'mSwitchLiveStart'", Switch.class);
        // These rows are only click targets; no activity field holds them, only this binding does.
        view = Utils.findRequiredView(source, R.id.ll_msg_notification_setting, "method 'onViewClicked'");
        viewMsgNotificationSetting = view;
        // Each row gets its own listener instance, built with this binding and the activity.
        view.setOnClickListener(new MsgAlertNotificationSettingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_quiet_start, "method 'onViewClicked'");
        viewQuietStart = view;
        view.setOnClickListener(new MsgAlertQuietStartClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_quiet_end, "method 'onViewClicked'");
        viewQuietEnd = view;
        view.setOnClickListener(new MsgAlertQuietEndClickListener(this, target));

        // The colours are resolved through the layout's context and stored in the activity fields
        // that initTimePicker reads.
        Context context = source.getContext();
        target.mPvCancelColor = ContextCompat.getColor(context, R.color.text_title_color_99000);
        target.mPvSubmitColor = ContextCompat.getColor(context, R.color.colorPrimary);
        target.mPvCenterColor = ContextCompat.getColor(context, R.color.text_title_color);
        target.mPvTitleBgColor = ContextCompat.getColor(context, R.color.white);
        // The background colour is set last, after all the views have been bound.
        target.mPvBgColor = ContextCompat.getColor(context, R.color.color_picker_bg);
    }

    @Override
    public void unbind() {
        SettingMsgAlertActivity target = this.target;
        // A null target means unbind has already run, so the call throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field on the activity, so the activity no longer holds references to
        // the layout's views.
        target.mTvMsgAlertState = null;
        target.mSwitchNotificationShowDetail = null;
        target.mSwitchSound = null;
        target.mSwitchGiftSound = null;
        target.mSwitchVibrate = null;
        target.mLayoutQuietSetting = null;
        target.mSwitchQuietHour = null;
        target.mTvQuietStart = null;
        target.mTvQuietEnd = null;
        target.mSwitchCallRemind = null;
        target.mSwitchFriendTrendMsg = null;
        target.mSwitchLiveStart = null;

        ((CompoundButton) viewSwitchQuietHour).setOnCheckedChangeListener(null);
        viewSwitchQuietHour = null;
        viewMsgNotificationSetting.setOnClickListener(null);
        viewMsgNotificationSetting = null;
        viewQuietStart.setOnClickListener(null);
        viewQuietStart = null;
        viewQuietEnd.setOnClickListener(null);
        viewQuietEnd = null;
    }
}
