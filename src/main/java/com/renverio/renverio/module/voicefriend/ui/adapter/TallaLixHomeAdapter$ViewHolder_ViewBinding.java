/*
 * Fills the seven view fields of a TallaLixHomeAdapter.ViewHolder from its item view and empties
 * them again on unbind. Each lookup requires the id to be present in source with the stated type,
 * or it throws. The holder reference doubles as the bound flag, so unbind can run only once per
 * instance.
 */
package com.renverio.renverio.module.voicefriend.ui.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class TallaLixHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind. A second unbind sees null here and throws
     * IllegalStateException.
     */
    public TallaLixHomeAdapter.ViewHolder holder;

    public TallaLixHomeAdapter$ViewHolder_ViewBinding(TallaLixHomeAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        // None of these views gets a listener, so unbind only has fields to clear and no views to
        // detach.
        holder.mIvAvatar = Utils.findRequiredViewAsType(source,R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        holder.mLayoutTag = Utils.findRequiredViewAsType(source,R.id.layout_tag, "field 'mLayoutTag'", LinearLayout.class);
        holder.mTvTitle = Utils.findRequiredViewAsType(source,R.id.tv_title, "field 'mTvTitle'", YTTextView.class);
        holder.mTvContent = Utils.findRequiredViewAsType(source,R.id.tv_content, "field 'mTvContent'", YTTextView.class);
        holder.mIvPlayState = Utils.findRequiredViewAsType(source,R.id.iv_play_state, "field 'mIvPlayState'", YTImageView.class);
        holder.mIvReport = Utils.findRequiredViewAsType(source,R.id.iv_report, "field 'mIvReport'", YTImageView.class);
        holder.mIvShare = Utils.findRequiredViewAsType(source,R.id.iv_share, "field 'mIvShare'", YTImageView.class);
    }

    @Override
    public void unbind() {
        TallaLixHomeAdapter.ViewHolder holder = this.holder;
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        // Once these are null, any later bind that touches a field, such as mIvAvatar in
        // bindItemHolder, would hit a null reference.
        holder.mIvAvatar = null;
        holder.mLayoutTag = null;
        holder.mTvTitle = null;
        holder.mTvContent = null;
        holder.mIvPlayState = null;
        holder.mIvReport = null;
        holder.mIvShare = null;
    }
}
