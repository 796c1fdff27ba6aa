/*
 * Binds the score views, the voter count, both user cards with their masks, and the right-hand
 * column into the result dialog's fields, then puts a click listener on the close view. Most
 * lookups check the view type; the decimal point view and the right column are taken as plain
 * Views because the dialog only changes their visibility. unbind reverses all of this and detaches
 * the listener.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import app.room.dialog.listener.RoomSingScoreResultClick;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.RatingBar;
import com.renverio.renverio.widget.VipHeadView;

public class RoomSingScoreResultDialog_ViewBinding implements Unbinder {

    public RoomSingScoreResultDialog target;

    public View closeButtonView;

    public RoomSingScoreResultDialog_ViewBinding(RoomSingScoreResultDialog target, View source) {
        this.target = target;

        target.mRbScore = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'mRbScore'", RatingBar.class);
        target.mIvScore = Utils.findRequiredViewAsType(source, R.id.iv_score, "field 'mIvScore'", ImageView.class);
        // Any view type is accepted here because only setVisibility is called on it.
        target.mViewScorePoint = Utils.findRequiredView(source, R.id.view_score_point, "field 'mViewScorePoint'");
        target.mIvScorePoint = Utils.findRequiredViewAsType(source, R.id.iv_score_point, "field 'mIvScorePoint'", ImageView.class);
        target.mTvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_user_count, "field 'mTvUserCount'", TextView.class);
        target.mIvAvatarLeft = Utils.findRequiredViewAsType(source, R.id.iv_avatar_left, "field 'mIvAvatarLeft'", VipHeadView.class);
        target.mTvNameLeft = Utils.findRequiredViewAsType(source, R.id.tv_name_left, "field 'mTvNameLeft'", TextView.class);
        target.mLayoutUserLeft = Utils.findRequiredViewAsType(source, R.id.layout_user_left, "field 'mLayoutUserLeft'", LinearLayout.class);
        target.mIvMaskLeft = Utils.findRequiredViewAsType(source, R.id.iv_mask_left, "field 'mIvMaskLeft'", ImageView.class);
        target.mIvAvatarRight = Utils.findRequiredViewAsType(source, R.id.iv_avatar_right, "field 'mIvAvatarRight'", VipHeadView.class);
        target.mTvNameRight = Utils.findRequiredViewAsType(source, R.id.tv_name_right, "field 'mTvNameRight'", TextView.class);
        target.mLayoutUserRight = Utils.findRequiredViewAsType(source, R.id.layout_user_right, "field 'mLayoutUserRight'", LinearLayout.class);
        target.mIvMaskRight = Utils.findRequiredViewAsType(source, R.id.iv_mask_right, "field 'mIvMaskRight'", ImageView.class);
        // A plain View is enough since refreshUsers only toggles it between VISIBLE and GONE.
        target.mLayoutRight = Utils.findRequiredView(source, R.id.layout_right, "field 'mLayoutRight'");
        // The close view has no field on the dialog; it is kept so unbind can remove its listener.
        closeButtonView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        // The listener gets the binding and the dialog, so the dialog stays reachable through the
        // view until unbind.
        closeButtonView.setOnClickListener(new RoomSingScoreResultClick(this, target));
    }

    @Override
    public void unbind() {
        RoomSingScoreResultDialog target = this.target;
        // The target is cleared right after this check, so unbind can succeed only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRbScore = null;
        target.mIvScore = null;
        target.mViewScorePoint = null;
        target.mIvScorePoint = null;
        target.mTvUserCount = null;
        target.mIvAvatarLeft = null;
        target.mTvNameLeft = null;
        target.mLayoutUserLeft = null;
        target.mIvMaskLeft = null;
        target.mIvAvatarRight = null;
        target.mTvNameRight = null;
        target.mLayoutUserRight = null;
        target.mIvMaskRight = null;
        target.mLayoutRight = null;

        // The listener is detached before the reference is dropped, so the close view stops
        // holding it after unbind.
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
