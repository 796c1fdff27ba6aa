/*
 * Binds RoomDiceResultDialog to its layout. The constructor finds eleven views by id and stores
 * them in the dialog's public fields. It routes clicks on bt_dice_ok to a DiceResultClick built
 * from this binding and the dialog, and reads the three dimensions the dialog uses to size its
 * window. unbind clears those view fields and the button's listener, and throws if called twice.
 */
package com.renverio.renverio.module.room.ui.dialog;

import butterknife.internal.Utils;

import app.room.dialog.listener.DiceResultClick;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;

public class RoomDiceResultDialog_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, which uses that to reject a second call.
	 */
	public RoomDiceResultDialog target;

	/**
	 * Held so unbind can remove the listener from the same button.
	 */
	public View okView;

	public RoomDiceResultDialog_ViewBinding(final RoomDiceResultDialog target, View source) {
		this.target = target;

		View view;
		// Each required lookup throws if the id is missing or the view has another type, naming
		// the field in its message.
		target.user1 = Utils.findRequiredViewAsType(source, R.id.vip_head_view_user1, "field 'user1'", VipHeadView.class);
		target.user2 = Utils.findRequiredViewAsType(source, R.id.vip_head_view_user2, "field 'user2'", VipHeadView.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_dice_users, "field 'mRecyclerView'", RecyclerView.class);
		target.textViewCallCount = Utils.findRequiredViewAsType(source, R.id.tv_dice_call_count, "field 'textViewCallCount'", TextView.class);
		target.imageViewCallPoint = Utils.findRequiredViewAsType(source, R.id.iv_dice_call_point, "field 'imageViewCallPoint'", ImageView.class);
		target.imageViewHasPoint = Utils.findRequiredViewAsType(source, R.id.iv_dice_point, "field 'imageViewHasPoint'", ImageView.class);
		target.textViewHasCount = Utils.findRequiredViewAsType(source, R.id.tv_dice_count, "field 'textViewHasCount'", TextView.class);
		target.textViewP = Utils.findRequiredViewAsType(source, R.id.tv_last_fight_type, "field 'textViewP'", TextView.class);
		target.textViewPunishment = Utils.findRequiredViewAsType(source, R.id.tv_dice_punishment, "field 'textViewPunishment'", TextView.class);
		target.tvScore1 = Utils.findRequiredViewAsType(source, R.id.tv_score_1, "field 'tvScore1'", TextView.class);
		target.tvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score_2, "field 'tvScore2'", TextView.class);
		// The description string names the dialog's onClick, which dismisses only when the clicked
		// id is bt_dice_ok.
		view = Utils.findRequiredView(source, R.id.bt_dice_ok, "method 'onClick'");
		okView = view;
		view.setOnClickListener(new DiceResultClick(this, target));
		Context context = source.getContext();
		Resources res = context.getResources();
		// Pixel sizes for the current density; the dialog uses 335dp as its width and 400dp plus
		// 40dp as its height.
		target.mDp335 = res.getDimensionPixelSize(R.dimen.dp_335);
		target.mDp400 = res.getDimensionPixelSize(R.dimen.dp_400);
		target.mDp40 = res.getDimensionPixelSize(R.dimen.dp_40);
	}

	@Override
	public void unbind() {
		RoomDiceResultDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.user1 = null;
		target.user2 = null;
		target.mRecyclerView = null;
		target.textViewCallCount = null;
		target.imageViewCallPoint = null;
		target.imageViewHasPoint = null;
		target.textViewHasCount = null;
		target.textViewP = null;
		target.textViewPunishment = null;
		target.tvScore1 = null;
		target.tvScore2 = null;

		// The dimension fields stay set on the dialog; only the views and the listener are
		// released.
		okView.setOnClickListener(null);
		okView = null;
	}
}
