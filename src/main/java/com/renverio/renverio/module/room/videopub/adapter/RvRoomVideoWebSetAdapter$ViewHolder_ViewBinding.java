/*
 * Fills the cover, avatar, name, hot-value and title fields of a played-entry holder from its item
 * view, and sets all five to null on unbind.
 */
package com.renverio.renverio.module.room.videopub.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvRoomVideoWebSetAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvRoomVideoWebSetAdapter.ViewHolder target;

    public RvRoomVideoWebSetAdapter$ViewHolder_ViewBinding(RvRoomVideoWebSetAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each of the five lookups throws if its id is missing from the item layout or belongs to
        // another view type.
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
        target.mTvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'mTvHot'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        RvRoomVideoWebSetAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw rather than touch the holder again.
        this.target = null;

        // The holder must not be drawn after this point, because its view fields are now null.
        target.mIvCover = null;
        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvHot = null;
        target.mTvTitle = null;
    }
}
