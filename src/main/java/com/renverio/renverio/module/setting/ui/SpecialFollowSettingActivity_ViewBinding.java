/*
 * ButterKnife view binding for SpecialFollowSettingActivity. The constructor looks up five Switch
 * views and one layout in the given root view and stores them in the activity's fields. unbind()
 * sets those fields back to null and clears its own target, so it works only once per binding.
 */
package com.renverio.renverio.module.setting.ui;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class SpecialFollowSettingActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind(). A null here means the bindings were already
     * cleared.
     */
    public SpecialFollowSettingActivity target;

    public SpecialFollowSettingActivity_ViewBinding(SpecialFollowSettingActivity target, View source) {
        this.target = target;

        // Throws if the id is missing from source or the view is not a Switch. The quoted text
        // names the field in that error.
        target.mSwitchOpenLive = Utils.findRequiredViewAsType(source, R.id.switch_open_live, "field 'mSwitchOpenLive'", Switch.class);
        target.mSwitchTrend = Utils.findRequiredViewAsType(source, R.id.switch_trend, "field 'mSwitchTrend'", Switch.class);
        target.mSwitchOnline = Utils.findRequiredViewAsType(source, R.id.switch_online, "field 'mSwitchOnline'", Switch.class);
        target.mSwitchNicknameChange = Utils.findRequiredViewAsType(source, R.id.switch_nickname_change, "field 'mSwitchNicknameChange'", Switch.class);
        target.mSwitchSpecialFollow = Utils.findRequiredViewAsType(source, R.id.switch_special_follow, "field 'mSwitchSpecialFollow'", Switch.class);
        // The layout is bound as a plain View, so only its presence is checked and not its type.
        target.mLayoutSetting = Utils.findRequiredView(source, R.id.layout_setting, "field 'mLayoutSetting'");
    }

    @Override
    public void unbind() {
        SpecialFollowSettingActivity target = this.target;
        // A second call to unbind() fails here, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitchOpenLive = null;
        target.mSwitchTrend = null;
        target.mSwitchOnline = null;
        target.mSwitchNicknameChange = null;
        target.mSwitchSpecialFollow = null;
        target.mLayoutSetting = null;
    }
}
