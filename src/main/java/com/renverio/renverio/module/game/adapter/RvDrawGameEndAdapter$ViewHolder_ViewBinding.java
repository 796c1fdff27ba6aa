/*
 * Binds each row view of the draw-game result list into the holder's fields, and later clears them
 * again. The constructor looks up each view by its id inside the row view and stores it in the
 * matching holder field. Utils.findRequiredViewAsType reports the quoted field name when a view is
 * missing or has the wrong type. unbind then drops the holder and nulls every field, and may run
 * only once for each binding.
 */
package com.renverio.renverio.module.game.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvDrawGameEndAdapter$ViewHolder_ViewBinding
implements Unbinder {
    public RvDrawGameEndAdapter.ViewHolder target;

    public RvDrawGameEndAdapter$ViewHolder_ViewBinding(RvDrawGameEndAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.mIvRank = Utils.findRequiredViewAsType(view, R.id.iv_rank, "field 'mIvRank'", ImageView.class);
        viewHolder.mTvRank = Utils.findRequiredViewAsType(view, R.id.tv_rank, "field 'mTvRank'", TextView.class);
        viewHolder.mIvAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        viewHolder.mTvNickname = Utils.findRequiredViewAsType(view, R.id.tv_nickname, "field 'mTvNickname'", VipTextView.class);
        viewHolder.mTvScore = Utils.findRequiredViewAsType(view, R.id.tv_score, "field 'mTvScore'", TextView.class);
        viewHolder.mTvFollow = Utils.findRequiredViewAsType(view, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
    }

    @Override
    public void unbind() {
        RvDrawGameEndAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.mIvRank = null;
            viewHolder.mTvRank = null;
            viewHolder.mIvAvatar = null;
            viewHolder.mTvNickname = null;
            viewHolder.mTvScore = null;
            viewHolder.mTvFollow = null;
        } else {
            // A second call to unbind ends here, so callers must unbind each binding exactly once.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
