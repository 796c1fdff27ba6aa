/*
 * Binds the dice header to a RoomLiveHeaderDiceHolder after the parent binds the shared header: a
 * countdown label, a state label and three click targets (punish icon, game history and settings).
 * Each click target gets its own DiceHeaderClickListener and is kept in a field so unbind can
 * detach it. A second unbind throws, since target7 is then null.
 */
package com.renverio.renverio.module.room.holder;

import butterknife.internal.Utils;

import app.room.header.click.DiceHeaderClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.cpdd.R;

public class RoomLiveHeaderDiceHolder_ViewBinding extends RoomLiveHeaderHolder_ViewBinding {

    public RoomLiveHeaderDiceHolder target7;

    public View punishView;
    public View gameHistoryView;
    public View settingView;

    public RoomLiveHeaderDiceHolder_ViewBinding(RoomLiveHeaderDiceHolder target7, View source) {
        super(target7, source);

        this.target7 = target7;

        target7.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
        target7.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        View mIvDicePunishView = Utils.findRequiredView(source, R.id.iv_dice_punish, "field 'mIvDicePunish' and method 'onClick'");
        target7.mIvDicePunish = Utils.castView(mIvDicePunishView, R.id.iv_dice_punish, "field 'mIvDicePunish'", ImageView.class);
        punishView = mIvDicePunishView;
        mIvDicePunishView.setOnClickListener(new DiceHeaderClickListener(this, target7));
        // The game history and setting views are bound for clicks only, so the holder has no
        // fields for them and the local v is reused for both.
        View v = Utils.findRequiredView(source, R.id.tv_game_history, "method 'onClick'");
        gameHistoryView = v;
        v.setOnClickListener(new DiceHeaderClickListener(this, target7));
        v = Utils.findRequiredView(source, R.id.iv_dice_setting, "method 'onClick'");
        settingView = v;
        v.setOnClickListener(new DiceHeaderClickListener(this, target7));
    }

    @Override
    public void unbind() {
        RoomLiveHeaderDiceHolder target = this.target7;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target7 = null;

        target.mTvCountDown = null;
        target.mTvState = null;
        target.mIvDicePunish = null;

        // Listeners are removed through the kept views because the holder field was cleared above.
        // The parent's unbind follows last.
        punishView.setOnClickListener(null);
        punishView = null;
        gameHistoryView.setOnClickListener(null);
        gameHistoryView = null;
        settingView.setOnClickListener(null);
        settingView = null;

        super.unbind();
    }

}
