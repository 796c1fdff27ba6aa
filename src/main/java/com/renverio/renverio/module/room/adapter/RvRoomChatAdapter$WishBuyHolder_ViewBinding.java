/*
 * Binds the avatar and two text views of a RvRoomChatAdapter.WishBuyHolder, typed as the app's own
 * VipHeadView and YTTextView widgets, and nulls them on unbind. The layout must supply views of
 * those classes under iv_avatar, tv_des and tv_view, or the constructor throws
 * IllegalStateException.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class RvRoomChatAdapter$WishBuyHolder_ViewBinding implements Unbinder {
    public RvRoomChatAdapter.WishBuyHolder target;

    public RvRoomChatAdapter$WishBuyHolder_ViewBinding(RvRoomChatAdapter.WishBuyHolder target, View source) {
        this.target = target;
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", YTTextView.class);
        target.mTvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'mTvView'", YTTextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        RvRoomChatAdapter.WishBuyHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared first, so a second unbind throws instead of nulling the fields again.
        this.target = null;
        target.mIvAvatar = null;
        target.mTvDes = null;
        target.mTvView = null;
    }
}
