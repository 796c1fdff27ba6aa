/*
 * Binds the avatar, circular progress and countdown text of a RoomDiceFloatCallView, and unbind
 * clears them. unbind throws if the bindings were already cleared.
 */
package com.renverio.renverio.module.room.ui;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.VipHeadView;

public class RoomDiceFloatCallView_ViewBinding implements Unbinder {
    public RoomDiceFloatCallView target;

    public RoomDiceFloatCallView_ViewBinding(RoomDiceFloatCallView target, View source) {
        this.target = target;

        // The three ids must exist in the view's layout with these types, or binding fails with
        // the quoted field name in the message.
        target.mIvDiceCallAvatar = Utils.findRequiredViewAsType(source, R.id.iv_dice_call_avatar, "field 'mIvDiceCallAvatar'", VipHeadView.class);
        target.mDiceCallProgress = Utils.findRequiredViewAsType(source, R.id.dice_call_progress, "field 'mDiceCallProgress'", CircleProgressView.class);
        target.mTvDiceCallCountDown = Utils.findRequiredViewAsType(source, R.id.tv_dice_call_count_down, "field 'mTvDiceCallCountDown'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled, which makes a
        // second unbind throw.
        RoomDiceFloatCallView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvDiceCallAvatar = null;
        target.mDiceCallProgress = null;
        target.mTvDiceCallCountDown = null;
    }
}
