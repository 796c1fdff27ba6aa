/*
 * Connects a RoomDicePunishAcceptView to its inflated layout. The constructor looks up eleven
 * child views by id and assigns them to the target's public fields. It then attaches click
 * listeners to the accept button and the close icon. unbind reverses all of this and may run only
 * once.
 */
package com.renverio.renverio.module.room.ui;

import butterknife.internal.Utils;

import app.room.listener.DicePunishAcceptClickListener;
import app.room.listener.DicePunishAcceptTapListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RoomDicePunishAcceptView_ViewBinding implements Unbinder {
    public RoomDicePunishAcceptView target;

    /**
     * Kept so unbind can detach the two click listeners after the target fields are gone.
     */
    public View viewAccept;
    public View viewClose;

    public RoomDicePunishAcceptView_ViewBinding(final RoomDicePunishAcceptView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted description names the field in that error.
        target.mTvDiceType = Utils.findRequiredViewAsType(source, R.id.tv_dice_type, "field 'mTvDiceType'", TextView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mIvAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_1, "field 'mIvAvatar1'", VipHeadView.class);
        target.mIvAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_2, "field 'mIvAvatar2'", VipHeadView.class);
        target.mIvWin1 = Utils.findRequiredViewAsType(source, R.id.iv_win_1, "field 'mIvWin1'", ImageView.class);
        target.mIvWin2 = Utils.findRequiredViewAsType(source, R.id.iv_win_2, "field 'mIvWin2'", ImageView.class);
        target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'mTvName1'", VipTextView.class);
        target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'mTvName2'", VipTextView.class);
        target.mIvPunishIcon = Utils.findRequiredViewAsType(source, R.id.iv_punish_icon, "field 'mIvPunishIcon'", ImageView.class);
        target.mTvPunishName = Utils.findRequiredViewAsType(source, R.id.tv_punish_name, "field 'mTvPunishName'", TextView.class);
        target.mTvPunishCoin = Utils.findRequiredViewAsType(source, R.id.tv_punish_coin, "field 'mTvPunishCoin'", TextView.class);
        // Both listener objects get this binding and the target view. The target's onViewClicked
        // tells the two buttons apart by view id.
        viewAccept = Utils.findRequiredView(source, R.id.btn_accept, "method 'onViewClicked'");
        viewAccept.setOnClickListener(new DicePunishAcceptClickListener(this, target));
        viewClose = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        viewClose.setOnClickListener(new DicePunishAcceptTapListener(this, target));
    }

    /**
     * target is cleared before the fields, so a repeated call hits the null check and throws.
     */
    @Override
    public void unbind() {
        RoomDicePunishAcceptView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDiceType = null;
        target.mTvScore = null;
        target.mIvAvatar1 = null;
        target.mIvAvatar2 = null;
        target.mIvWin1 = null;
        target.mIvWin2 = null;
        target.mTvName1 = null;
        target.mTvName2 = null;
        target.mIvPunishIcon = null;
        target.mTvPunishName = null;
        target.mTvPunishCoin = null;

        // Clearing the listeners drops their references to the target once it is unbound.
        viewAccept.setOnClickListener(null);
        viewAccept = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
