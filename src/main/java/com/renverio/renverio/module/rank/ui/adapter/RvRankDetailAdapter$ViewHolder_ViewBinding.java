/*
 * Binds a rank row holder to its item view. It stores the index text, avatar, nickname and value
 * text found by id, and fails at bind time if any id is missing or has the wrong view type. unbind
 * clears those four fields and may be called only once; a second call throws
 * IllegalStateException.
 */
package com.renverio.renverio.module.rank.ui.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvRankDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvRankDetailAdapter.ViewHolder target;

    public RvRankDetailAdapter$ViewHolder_ViewBinding(RvRankDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", VipTextView.class);
        target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    }

    @Override
    public void unbind() {
        RvRankDetailAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing the fields is what makes a repeated unbind fail at the
        // check above.
        this.target = null;

        target.mTvIndex = null;
        target.mIvAvatar = null;
        target.mTvNickName = null;
        target.mTvValue = null;
    }
}
