/*
 * Fills a web config holder's icon and title fields from its item view and sets them to null on
 * unbind.
 */
package com.renverio.renverio.module.room.videopub.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRoomVideoWebConfigAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvRoomVideoWebConfigAdapter.ViewHolder target;

    public RvRoomVideoWebConfigAdapter$ViewHolder_ViewBinding(RvRoomVideoWebConfigAdapter.ViewHolder target, View source) {
        this.target = target;

        // Either lookup throws if its id is absent or the view is of another type.
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        RvRoomVideoWebConfigAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is set to null first, so a second unbind throws above instead of clearing the
        // fields again.
        this.target = null;

        target.mIvIcon = null;
        target.mTvTitle = null;
    }
}
