/*
 * Butter Knife binding for PeldaNexRewardRankAdapter's row holder. It looks up the rank index,
 * avatar, nickname, score and arrow views in the inflated row and casts each one to its holder
 * field type, and unbind() nulls all five fields.
 */
package com.renverio.renverio.module.peldanex.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class PeldaNexRewardRankAdapter$ViewHolder_ViewBinding implements Unbinder {
    public PeldaNexRewardRankAdapter.ViewHolder target;

    public PeldaNexRewardRankAdapter$ViewHolder_ViewBinding(PeldaNexRewardRankAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
        // The avatar and nickname are cast to the custom VipHeadView and VipTextView types, so the
        // layout must declare those exact classes under these ids, or the lookup throws.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", VipTextView.class);
        target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
        target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        PeldaNexRewardRankAdapter.ViewHolder target = this.target;
        if (target == null) {
            // Calling unbind() a second time throws, because target was cleared the first time.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvIndex = null;
        target.mIvAvatar = null;
        target.mTvNickName = null;
        target.mTvValue = null;
        target.mIvArrow = null;
    }
}
