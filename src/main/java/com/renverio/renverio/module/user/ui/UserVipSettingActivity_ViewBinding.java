/*
 * Binds the VIP settings screen's two switches to the activity and nulls them on unbind. No
 * listeners are attached, so the activity reads the switch states itself.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class UserVipSettingActivity_ViewBinding implements Unbinder {

    /**
     * Cleared on unbind; a second unbind throws because this is already null.
     */
    public UserVipSettingActivity target;

    public UserVipSettingActivity_ViewBinding(UserVipSettingActivity target, View source) {
        this.target = target;

        target.mSwitchHiddenVisit = Utils.findRequiredViewAsType(source, R.id.switch_hidden_visit, "field 'mSwitchHiddenVisit'", Switch.class);
        target.mSwitchCloseReadHint = Utils.findRequiredViewAsType(source, R.id.switch_close_read_hint, "field 'mSwitchCloseReadHint'", Switch.class);

    }

    @Override
    public void unbind() {
        UserVipSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitchHiddenVisit = null;
        target.mSwitchCloseReadHint = null;

    }
}
