/*
 * Binding class for RoomMiaiHandSuccessView. The constructor looks up each of the six views by id
 * and assigns them to the target's fields, and unbind() clears those fields once.
 */
package com.renverio.renverio.module.room.ui;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

/**
 * <pre>
 *     desc   : 房间麦位牵手成功
 * </pre>
 */
public class RoomMiaiHandSuccessView_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a second unbind sees null and throws.
     */
    public RoomMiaiHandSuccessView target;

    /**
     * Each lookup must succeed. ButterKnife's findRequiredViewAsType throws if the id is missing
     * or the view has the wrong type, and the quoted field name goes into that error message.
     */
    public RoomMiaiHandSuccessView_ViewBinding(RoomMiaiHandSuccessView target, View source) {
        this.target = target;

        target.mIvAvatarUser1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_user_1, "field 'mIvAvatarUser1'", ImageView.class);
        target.mIvAvatarUser2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_user_2, "field 'mIvAvatarUser2'", ImageView.class);
        target.mTvPositionUser1 = Utils.findRequiredViewAsType(source, R.id.tv_position_user_1, "field 'mTvPositionUser1'", TextView.class);
        target.mTvNicknameUser1 = Utils.findRequiredViewAsType(source, R.id.tv_nickname_user_1, "field 'mTvNicknameUser1'", TextView.class);
        target.mTvPositionUser2 = Utils.findRequiredViewAsType(source, R.id.tv_position_user_2, "field 'mTvPositionUser2'", TextView.class);
        target.mTvNicknameUser2 = Utils.findRequiredViewAsType(source, R.id.tv_nickname_user_2, "field 'mTvNicknameUser2'", TextView.class);

    }

    /**
     * Clears the stored target first, then nulls each of the six fields so the views are no longer
     * referenced from the target.
     */
    @Override
    public void unbind() {
        RoomMiaiHandSuccessView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatarUser1 = null;
        target.mIvAvatarUser2 = null;

        target.mTvPositionUser1 = null;
        target.mTvNicknameUser1 = null;

        target.mTvPositionUser2 = null;
        target.mTvNicknameUser2 = null;
    }
}
