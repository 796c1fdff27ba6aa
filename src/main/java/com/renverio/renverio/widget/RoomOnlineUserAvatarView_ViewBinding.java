/*
 * Looks up the three avatar views of RoomOnlineUserAvatarView by id and stores them in its fields.
 * unbind nulls them once and refuses a second call with an exception.
 */
package com.renverio.renverio.widget;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomOnlineUserAvatarView_ViewBinding implements Unbinder {

    public RoomOnlineUserAvatarView target;

    public RoomOnlineUserAvatarView_ViewBinding(RoomOnlineUserAvatarView target, View source) {
        this.target = target;
        // A missing id, or a view that is not a VipHeadView, throws here with the quoted field
        // name, so a layout lacking any of the three ids fails before collectAvatarViews runs.
        target.mIvOnlineUser1 = Utils.findRequiredViewAsType(source, R.id.iv_online_user_1
                , "field 'mIvOnlineUser1'", VipHeadView.class);
        target.mIvOnlineUser2 = Utils.findRequiredViewAsType(source, R.id.iv_online_user_2
                , "field 'mIvOnlineUser2'", VipHeadView.class);
        target.mIvOnlineUser3 = Utils.findRequiredViewAsType(source, R.id.iv_online_user_3
                , "field 'mIvOnlineUser3'", VipHeadView.class);
    }

    @Override
    public void unbind() {
        RoomOnlineUserAvatarView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what makes a repeat unbind throw. The target's onlineUserViews
        // list still holds the three views after this.
        this.target = null;

        target.mIvOnlineUser1 = null;
        target.mIvOnlineUser2 = null;
        target.mIvOnlineUser3 = null;
    }
}
