/*
 * Connects the one-on-one result card to its layout. The constructor looks up seventeen display
 * views by id, checks each one's type and assigns it to the card's field. It also fetches the save
 * button separately, so it can attach a click listener and keep the view in saveView. unbind sets
 * every one of those card fields back to null and removes the save listener. It throws if the
 * bindings were already cleared, so each binding instance can be unbound only once.
 */
package com.renverio.renverio.module.room.ui;

import butterknife.internal.Utils;

import app.room.listener.DicePkResultClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RoomDicePkResultView_ViewBinding implements Unbinder {
    public RoomDicePkResultView target;

    public View saveView;

    public RoomDicePkResultView_ViewBinding(RoomDicePkResultView target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or if the view is not of the
        // requested class. The quoted description names the field in that error, so a layout
        // change shows up at construction rather than as a later NullPointerException.
        target.mIvDiceArrow = Utils.findRequiredViewAsType(source, R.id.iv_dice_arrow, "field 'mIvDiceArrow'", ImageView.class);
        target.mTvDiceType = Utils.findRequiredViewAsType(source, R.id.tv_dice_type, "field 'mTvDiceType'", TextView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mLayoutTip = Utils.findRequiredViewAsType(source, R.id.layout_tip, "field 'mLayoutTip'", LinearLayout.class);
        // Side 1 and side 2 each have an avatar, a win marker and a name.
        // RoomDicePkResultView.setData fills side 1 with the challenger and side 2 with the
        // opponent.
        target.mIvAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_1, "field 'mIvAvatar1'", VipHeadView.class);
        target.mIvAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_2, "field 'mIvAvatar2'", VipHeadView.class);
        target.mIvWin1 = Utils.findRequiredViewAsType(source, R.id.iv_win_1, "field 'mIvWin1'", ImageView.class);
        target.mIvWin2 = Utils.findRequiredViewAsType(source, R.id.iv_win_2, "field 'mIvWin2'", ImageView.class);
        target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'mTvName1'", VipTextView.class);
        target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'mTvName2'", VipTextView.class);
        // These views show the called count, the called face, the real count and the penalty text
        // that setData writes.
        target.mTvDiceCallCount = Utils.findRequiredViewAsType(source, R.id.tv_dice_call_count, "field 'mTvDiceCallCount'", TextView.class);
        target.mIvDiceCallPoint = Utils.findRequiredViewAsType(source, R.id.iv_dice_call_point, "field 'mIvDiceCallPoint'", ImageView.class);
        target.mTvDiceCount = Utils.findRequiredViewAsType(source, R.id.tv_dice_count, "field 'mTvDiceCount'", TextView.class);
        target.mIvDicePoint = Utils.findRequiredViewAsType(source, R.id.iv_dice_point, "field 'mIvDicePoint'", ImageView.class);
        target.mTvPunish = Utils.findRequiredViewAsType(source, R.id.tv_punish, "field 'mTvPunish'", TextView.class);
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", ConstraintLayout.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        View view;
        // findRequiredView returns a plain View, so the listener can be set without a cast.
        // castView then checks the type for the Button field.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
        target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
        saveView = view;
        // The listener holds both the binding and the card, so what a tap triggers is decided
        // inside it.
        view.setOnClickListener(new DicePkResultClickListener(this,target));
    }

    @Override
    public void unbind() {
        // Because target is copied to a local before the field is nulled, the field resets below
        // still reach the card. A second call finds null and throws IllegalStateException.
        RoomDicePkResultView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These resets must cover every field set in the constructor, so a field added there needs
        // its matching reset here.
        target.mIvDiceArrow = null;
        target.mTvDiceType = null;
        target.mTvScore = null;
        target.mLayoutTip = null;
        target.mIvAvatar1 = null;
        target.mIvAvatar2 = null;
        target.mIvWin1 = null;
        target.mIvWin2 = null;
        target.mTvName1 = null;
        target.mTvName2 = null;
        target.mTvDiceCallCount = null;
        target.mIvDiceCallPoint = null;
        target.mTvDiceCount = null;
        target.mIvDicePoint = null;
        target.mTvPunish = null;
        target.mLayoutContent = null;
        target.mIvIcon = null;
        target.mBtnSave = null;

        // Detaching the listener drops the button's reference to the listener object, which holds
        // this binding and the card.
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
