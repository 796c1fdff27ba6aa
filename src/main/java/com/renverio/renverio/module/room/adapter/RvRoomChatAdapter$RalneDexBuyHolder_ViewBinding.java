/*
 * Binds an RvRoomChatAdapter.RalneDexBuyHolder row directly rather than through the header base:
 * an avatar plus two YTTextView texts. It reuses the iv_avatar id but not the name, tag or title
 * ids, so its layout does not need them. unbind() nulls the three fields once and throws on a
 * second call.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class RvRoomChatAdapter$RalneDexBuyHolder_ViewBinding implements Unbinder {
    public RvRoomChatAdapter.RalneDexBuyHolder holder;

    public RvRoomChatAdapter$RalneDexBuyHolder_ViewBinding(RvRoomChatAdapter.RalneDexBuyHolder ralneDexBuyHolder, View view) {
        this.holder = ralneDexBuyHolder;
        ralneDexBuyHolder.mIvAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        // Bound as YTTextView, so a plain TextView at tv_des or tv_view makes binding throw.
        ralneDexBuyHolder.mTvDes = Utils.findRequiredViewAsType(view, R.id.tv_des, "field 'mTvDes'", YTTextView.class);
        ralneDexBuyHolder.mTvView = Utils.findRequiredViewAsType(view, R.id.tv_view, "field 'mTvView'", YTTextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        RvRoomChatAdapter.RalneDexBuyHolder ralneDexBuyHolder = this.holder;
        if (ralneDexBuyHolder != null) {
            this.holder = null;
            ralneDexBuyHolder.mIvAvatar = null;
            ralneDexBuyHolder.mTvDes = null;
            ralneDexBuyHolder.mTvView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
