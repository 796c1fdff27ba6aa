/*
 * Finds the two SVGA players and the left and right avatar and name views of a RoomDiceEffectsView
 * and stores them into its fields. unbind sets all six back to null and throws
 * IllegalStateException when called a second time.
 */
package com.renverio.renverio.module.room.ui;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RoomDiceEffectsView_ViewBinding implements Unbinder {
    public RoomDiceEffectsView target;

    public RoomDiceEffectsView_ViewBinding(RoomDiceEffectsView target, View source) {
        this.target = target;

        // Each lookup fails, naming the quoted field, if the layout lacks the id or the view has
        // another type. RoomDiceEffectsView.initSvga uses both SVGA fields right after binding.
        target.mSvgaDiceShake = Utils.findRequiredViewAsType(source, R.id.svga_dice_shake, "field 'mSvgaDiceShake'", SVGAImageView.class);
        target.mSvgaDice = Utils.findRequiredViewAsType(source, R.id.svga_dice, "field 'mSvgaDice'", SVGAImageView.class);
        target.mIvAvatarLeft = Utils.findRequiredViewAsType(source, R.id.iv_avatar_left, "field 'mIvAvatarLeft'", VipHeadView.class);
        target.mTvNameLeft = Utils.findRequiredViewAsType(source, R.id.tv_name_left, "field 'mTvNameLeft'", VipTextView.class);
        target.mIvAvatarRight = Utils.findRequiredViewAsType(source, R.id.iv_avatar_right, "field 'mIvAvatarRight'", VipHeadView.class);
        target.mTvNameRight = Utils.findRequiredViewAsType(source, R.id.tv_name_right, "field 'mTvNameRight'", VipTextView.class);
    }

    @Override
    public void unbind() {
        RoomDiceEffectsView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target before the fields makes a repeat call hit the check above.
        this.target = null;

        target.mSvgaDiceShake = null;
        target.mSvgaDice = null;
        target.mIvAvatarLeft = null;
        target.mTvNameLeft = null;
        target.mIvAvatarRight = null;
        target.mTvNameRight = null;
    }
}
