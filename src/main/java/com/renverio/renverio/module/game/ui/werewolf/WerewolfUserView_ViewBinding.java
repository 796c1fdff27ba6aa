/*
 * Connects WerewolfUserView's public fields to the views with ids iv_avatar and tv_name in its
 * inflated layout, and clears them again on unbind.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class WerewolfUserView_ViewBinding implements Unbinder {
    public WerewolfUserView target;

    public WerewolfUserView_ViewBinding(WerewolfUserView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
    }

    @Override
    public void unbind() {
        WerewolfUserView target = this.target;
        // A second unbind fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvName = null;
    }
}
