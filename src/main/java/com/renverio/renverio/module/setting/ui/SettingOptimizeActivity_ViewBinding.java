/*
 * Binds the three switches of SettingOptimizeActivity from a layout and gives each its own
 * checked-change listener, which is built from this binding and the activity. Each switch is
 * stored twice: once in the activity's field and once in a field of this binding. The copy in the
 * binding lets unbind detach the listener after the activity's field has been cleared. unbind can
 * run only once, because it clears the target first and a second call then throws.
 */
package com.renverio.renverio.module.setting.ui;

import butterknife.internal.Utils;

import app.setting.listener.OptimizeChatBubbleSwitchListener;
import app.setting.listener.OptimizeHeadFrameSwitchListener;
import app.setting.listener.OptimizeVipSwitchListener;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class SettingOptimizeActivity_ViewBinding implements Unbinder {
    public SettingOptimizeActivity target;

    public View chatBubbleView;
    public View headFrameView;
    public View vipView;

    public SettingOptimizeActivity_ViewBinding(SettingOptimizeActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView throws if the id is not in the layout, and the quoted text names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.switch_head_frame, "field 'mSwitchHeadFrame' and method 'onSwitchChange'");
        target.mSwitchHeadFrame = Utils.castView(view, R.id.switch_head_frame, "field 'mSwitchHeadFrame'", Switch.class);
        // The binding keeps this reference so that unbind can still reach the switch after
        // target.mSwitchHeadFrame has been set to null.
        headFrameView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new OptimizeHeadFrameSwitchListener(this, target));
        view = Utils.findRequiredView(source, R.id.switch_chat_bubble, "field 'mSwitchChatBubble' and method 'onSwitchChange'");
        target.mSwitchChatBubble = Utils.castView(view, R.id.switch_chat_bubble, "field 'mSwitchChatBubble'", Switch.class);
        chatBubbleView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new OptimizeChatBubbleSwitchListener(this, target));
        view = Utils.findRequiredView(source, R.id.switch_vip, "field 'mSwitchVip' and method 'onSwitchChange'");
        target.mSwitchVip = Utils.castView(view, R.id.switch_vip, "field 'mSwitchVip'", Switch.class);
        vipView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new OptimizeVipSwitchListener(this, target));
    }

    @Override
    public void unbind() {
        SettingOptimizeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so a repeated unbind stops at the guard
        // above and does not touch views that are already null.
        this.target = null;

        target.mSwitchHeadFrame = null;
        target.mSwitchChatBubble = null;
        target.mSwitchVip = null;

        ((CompoundButton) headFrameView).setOnCheckedChangeListener(null);
        // The listener is detached before the reference is dropped; otherwise the switch would
        // still call into the activity.
        headFrameView = null;
        ((CompoundButton) chatBubbleView).setOnCheckedChangeListener(null);
        chatBubbleView = null;
        ((CompoundButton) vipView).setOnCheckedChangeListener(null);
        vipView = null;
    }
}
