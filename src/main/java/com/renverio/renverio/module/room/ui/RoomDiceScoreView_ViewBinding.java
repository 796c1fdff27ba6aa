/*
 * Connects RoomDiceScoreView's avatar and score fields to the iv_avatar and tv_score views of its
 * layout, and nulls both fields on unbind. Unbinding twice throws IllegalStateException.
 */
package com.renverio.renverio.module.room.ui;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;

public class RoomDiceScoreView_ViewBinding implements Unbinder {
    public RoomDiceScoreView target;

    public RoomDiceScoreView_ViewBinding(RoomDiceScoreView target, View source) {
        this.target = target;

        // Each lookup throws when its id is absent or has the wrong view type, and names the field
        // in the message.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    }

    @Override
    public void unbind() {
        RoomDiceScoreView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvScore = null;
    }
}
