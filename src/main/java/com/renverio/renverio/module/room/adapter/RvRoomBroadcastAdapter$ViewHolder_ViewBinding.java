/*
 * Looks up each child view of a broadcast-message row by resource id and assigns it to the
 * matching ViewHolder field. unbind nulls those fields again. ButterKnife's findRequired helpers
 * throw when an id is missing or the view has the wrong class, so the ids must match the row
 * layout the adapter inflates.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

/**
 * broadcast adapter view binding
 */
public class RvRoomBroadcastAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; cleared by unbind so that a repeated call can be detected.
     */
    public RvRoomBroadcastAdapter.ViewHolder target;

    public RvRoomBroadcastAdapter$ViewHolder_ViewBinding(RvRoomBroadcastAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", VipHeadView.class);
        // The field names start with "iv", but the typed lookup expects TextView and VipTextView
        // here. The quoted text is only used in error messages.
        target.ivRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'ivRoomName'", TextView.class);
        target.ivAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_anchor_name, "field 'ivAnchorName'", VipTextView.class);
        target.ivAnchorSex = Utils.findRequiredViewAsType(source, R.id.iv_anchor_sex, "field 'ivAnchorSex'", ImageView.class);
        target.ivAnchorAddr = Utils.findRequiredViewAsType(source, R.id.tv_anchor_addr, "field 'ivAnchorAddr'", TextView.class);
        // Kept as a plain View because only its visibility is changed.
        target.addrView = Utils.findRequiredView(source, R.id.view_addr, "field 'addrView'");
        target.tvOnlineCount = Utils.findRequiredViewAsType(source, R.id.tv_online_count, "field 'tvOnlineCount'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mLayoutType = Utils.findRequiredViewAsType(source, R.id.layout_type, "field 'mLayoutType'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RvRoomBroadcastAdapter.ViewHolder target = this.target;
        // A second unbind throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the row's views be released while the holder itself lives on.
        target.ivIcon = null;
        target.ivRoomName = null;
        target.ivAnchorName = null;
        target.ivAnchorSex = null;
        target.ivAnchorAddr = null;
        target.addrView = null;
        target.tvOnlineCount = null;
        target.mTvType = null;
        target.mLayoutType = null;
    }
}
