/*
 * Binds a close-rank row holder to its item view. The constructor finds the index text, two avatar
 * views, the nickname view and the value text by id and stores each in the holder. It fails with
 * IllegalStateException if any id is missing or has the wrong type. unbind nulls those five fields
 * once; a second call throws because the target is already cleared.
 */
package com.renverio.renverio.module.rank.ui.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvRankCloseDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvRankCloseDetailAdapter.ViewHolder target;

    public RvRankCloseDetailAdapter$ViewHolder_ViewBinding(RvRankCloseDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        // This second avatar is the one RvRankCloseDetailAdapter fills from each entry's cp data,
        // separately from the user avatar.
        target.mIvAvatarCp = Utils.findRequiredViewAsType(source, R.id.iv_avatar_cp, "field 'mIvAvatarCp'", VipHeadView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", VipTextView.class);
        target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    }

    @Override
    public void unbind() {
        RvRankCloseDetailAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind hit the check above.
        this.target = null;

        target.mTvIndex = null;
        target.mIvAvatar = null;
        target.mIvAvatarCp = null;
        target.mTvNickName = null;
        target.mTvValue = null;
    }
}
