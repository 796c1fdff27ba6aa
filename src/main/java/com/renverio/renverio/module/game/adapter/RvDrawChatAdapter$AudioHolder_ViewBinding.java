/*
 * Wires the five views of an audio chat row into an AudioHolder and later releases them. The
 * constructor finds each view in the row's root view by its id and assigns it to the matching
 * holder field. unbind drops the link and nulls every field, so each binding object can be unbound
 * only once.
 */
package com.renverio.renverio.module.game.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvDrawChatAdapter$AudioHolder_ViewBinding implements Unbinder {
    public RvDrawChatAdapter.AudioHolder target;

    public RvDrawChatAdapter$AudioHolder_ViewBinding(RvDrawChatAdapter.AudioHolder target, View source) {
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", VipTextView.class);
        target.mIvPlayState = Utils.findRequiredViewAsType(source, R.id.iv_play_state, "field 'mIvPlayState'", ImageView.class);
        target.mTvAudioLength = Utils.findRequiredViewAsType(source, R.id.tv_audio_length, "field 'mTvAudioLength'", TextView.class);
        target.mLayoutPlayer = Utils.findRequiredViewAsType(source, R.id.layout_player, "field 'mLayoutPlayer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        RvDrawChatAdapter.AudioHolder target = this.target;
        // A second unbind call fails here, because the first call set target to null before
        // clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvNickname = null;
        target.mIvPlayState = null;
        target.mTvAudioLength = null;
        target.mLayoutPlayer = null;
    }
}
