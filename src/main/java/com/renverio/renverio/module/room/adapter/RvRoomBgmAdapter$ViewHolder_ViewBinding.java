/*
 * Looks up each child view of a background-music row by resource id and stores it in the matching
 * field of the row's ViewHolder, then clears those fields again on unbind. The constructor has to
 * run before the adapter's bindItem reads any field. ButterKnife's findRequired helpers throw when
 * an id is missing from the inflated view, so every id here must exist in the row layout. unbind
 * can succeed only once per binding object.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.indicator.IndicatorView;

/**
 * Bgm ViewHolder View绑定
 */
public class RvRoomBgmAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null so that a repeated call can be detected.
     */
    public RvRoomBgmAdapter.ViewHolder target;

    public RvRoomBgmAdapter$ViewHolder_ViewBinding(RvRoomBgmAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each typed lookup throws if the view under the id is not of the given class. The quoted
        // string names the field in that error message.
        target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mProgressView = Utils.findRequiredViewAsType(source, R.id.progress_cd, "field 'mProgressView'", CircleProgressView.class);
        target.mIvGroup = Utils.findRequiredViewAsType(source, R.id.iv_group, "field 'mIvGroup'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        // Kept as a plain View because the adapter only changes its visibility.
        target.mLayoutUser = Utils.findRequiredView(source, R.id.layout_user, "field 'mLayoutUser'");
        target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
        target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
        target.mTvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'mTvAgree'", TextView.class);
        target.mTvReview = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'mTvReview'", TextView.class);
        target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_play, "field 'mIndicatorView'", IndicatorView.class);
    }

    @Override
    public void unbind() {
        RvRoomBgmAdapter.ViewHolder target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the row's views be released even while the holder
        // object is still referenced.
        target.mIvSelect = null;
        target.mIvAvatar = null;
        target.mProgressView = null;
        target.mIvGroup = null;
        target.mTvName = null;
        target.mLayoutUser = null;
        target.mTvUser = null;
        target.mTvDelete = null;
        target.mTvAgree = null;
        target.mTvReview = null;
        target.mIndicatorView = null;
    }
}
