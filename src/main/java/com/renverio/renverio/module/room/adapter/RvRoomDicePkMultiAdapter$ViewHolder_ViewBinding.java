/*
 * Wires the dice PK result row's eleven views into the matching
 * RvRoomDicePkMultiAdapter.ViewHolder fields and clears them again on unbind. The constructor
 * looks each view up by id in the given item view and fills every field in one pass.
 * Utils.findRequiredViewAsType throws if an id is absent from the layout or the view is not of the
 * requested class, so the layout and these fields must change together. unbind may be called at
 * most once per binding.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvRoomDicePkMultiAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here; unbind sets it to null, which also marks the binding as
     * released.
     */
    public RvRoomDicePkMultiAdapter.ViewHolder target;

    public RvRoomDicePkMultiAdapter$ViewHolder_ViewBinding(RvRoomDicePkMultiAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.mIvWin = Utils.findRequiredViewAsType(view, R.id.iv_win, "field 'mIvWin'", ImageView.class);
        viewHolder.mIvAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        viewHolder.mTvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mTvName'", VipTextView.class);
        viewHolder.mTvPos = Utils.findRequiredViewAsType(view, R.id.tv_pos, "field 'mTvPos'", TextView.class);
        viewHolder.mIvBushow = Utils.findRequiredViewAsType(view, R.id.iv_bushow, "field 'mIvBushow'", ImageView.class);
        viewHolder.mTvLastFightType = Utils.findRequiredViewAsType(view, R.id.tv_last_fight_type, "field 'mTvLastFightType'", TextView.class);
        viewHolder.mTvDiceCallCount = Utils.findRequiredViewAsType(view, R.id.tv_dice_call_count, "field 'mTvDiceCallCount'", TextView.class);
        viewHolder.mIvDiceCallPoint = Utils.findRequiredViewAsType(view, R.id.iv_dice_call_point, "field 'mIvDiceCallPoint'", ImageView.class);
        viewHolder.mTvPunish = Utils.findRequiredViewAsType(view, R.id.tv_punish, "field 'mTvPunish'", TextView.class);
        viewHolder.mTvDiceCount = Utils.findRequiredViewAsType(view, R.id.tv_dice_count, "field 'mTvDiceCount'", TextView.class);
        viewHolder.mIvDicePoint = Utils.findRequiredViewAsType(view, R.id.iv_dice_point, "field 'mIvDicePoint'", ImageView.class);
    }

    @Override
    public void unbind() {
        RvRoomDicePkMultiAdapter.ViewHolder viewHolder = this.target;
        // A null target means unbind already ran, so a second call skips this block and throws
        // IllegalStateException below.
        if (viewHolder != null) {
            this.target = null;
            // Nulling each view reference stops the holder from pointing at the inflated views
            // once the binding is released.
            viewHolder.mIvWin = null;
            viewHolder.mIvAvatar = null;
            viewHolder.mTvName = null;
            viewHolder.mTvPos = null;
            viewHolder.mIvBushow = null;
            viewHolder.mTvLastFightType = null;
            viewHolder.mTvDiceCallCount = null;
            viewHolder.mIvDiceCallPoint = null;
            viewHolder.mTvPunish = null;
            viewHolder.mTvDiceCount = null;
            viewHolder.mIvDicePoint = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
