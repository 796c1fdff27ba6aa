/*
 * Binds an RvRoomChatAdapter.NoticeHolder row, which has no sender header: a type icon and a
 * notice text. unbind() clears both references, and the holder field becoming null marks the
 * binding as spent.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomChatAdapter$NoticeHolder_ViewBinding implements Unbinder {
    public RvRoomChatAdapter.NoticeHolder holder;

    public RvRoomChatAdapter$NoticeHolder_ViewBinding(RvRoomChatAdapter.NoticeHolder noticeHolder, View view) {
        this.holder = noticeHolder;
        noticeHolder.mIvType = Utils.findRequiredViewAsType(view, R.id.iv_type, "field 'mIvType'", ImageView.class);
        noticeHolder.mTvNotice = Utils.findRequiredViewAsType(view, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        RvRoomChatAdapter.NoticeHolder noticeHolder = this.holder;
        if (noticeHolder != null) {
            this.holder = null;
            noticeHolder.mIvType = null;
            noticeHolder.mTvNotice = null;
            return;
        }
        // Reached only when unbind() runs after an earlier call has already cleared the holder.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
