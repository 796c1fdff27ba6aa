/*
 * Binds the four header views shared by chat rows that show a sender onto a
 * RvRoomChatAdapter.BaseHasHeadHolder, taken from an inflated row view: avatar, name, tag view and
 * title. It also caches a dimension in pixels. The constructor looks up each view by id and stores
 * it directly in the holder's fields, and unbind() later drops those references. Subclass bindings
 * call this constructor first and chain to this unbind() last, so every layout they receive must
 * contain these ids.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.RoomUserTagView;
import com.renverio.renverio.widget.UserTitleView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It becomes null after the first unbind(), which is how a repeated
     * unbind() is detected.
     */
    public RvRoomChatAdapter.BaseHasHeadHolder baseHolder;

    public RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding(RvRoomChatAdapter.BaseHasHeadHolder baseHasHeadHolder, View view) {
        this.baseHolder = baseHasHeadHolder;
        // Each ButterKnife lookup throws if the id is absent or the view has a different type. The
        // exception names the field, so a layout without these ids cannot be bound at all.
        baseHasHeadHolder.mIvAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        baseHasHeadHolder.mTvUser = Utils.findRequiredViewAsType(view, R.id.tv_user, "field 'mTvUser'", VipTextView.class);
        baseHasHeadHolder.mUserTagView = Utils.findRequiredViewAsType(view, R.id.view_room_tag, "field 'mUserTagView'", RoomUserTagView.class);
        baseHasHeadHolder.mTvUserTitle = Utils.findRequiredViewAsType(view, R.id.tv_user_title, "field 'mTvUserTitle'", UserTitleView.class);
        // The dimension resource is rounded to whole pixels for the screen density; for example,
        // 10dp at density 2.0 gives 20.
        baseHasHeadHolder.mDp60 = view.getContext().getResources().getDimensionPixelSize(R.dimen.dp_60);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // The field is copied to a local and nulled before the views are cleared, so a second call
        // takes the throwing branch.
        RvRoomChatAdapter.BaseHasHeadHolder baseHasHeadHolder = this.baseHolder;
        if (baseHasHeadHolder != null) {
            this.baseHolder = null;
            baseHasHeadHolder.mIvAvatar = null;
            baseHasHeadHolder.mTvUser = null;
            baseHasHeadHolder.mUserTagView = null;
            baseHasHeadHolder.mTvUserTitle = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
