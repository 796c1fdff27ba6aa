/*
 * Binds the nickname, content and answer-state views of a system chat row into a SystemHolder and
 * clears them on unbind. No avatar is looked up, so the system layout need not contain one.
 */
package com.renverio.renverio.module.game.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipTextView;

public class RvDrawChatAdapter$SystemHolder_ViewBinding implements Unbinder {
    public RvDrawChatAdapter.SystemHolder target;

    public RvDrawChatAdapter$SystemHolder_ViewBinding(RvDrawChatAdapter.SystemHolder target, View source) {
        this.target = target;

        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", VipTextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mIvAnswerState = Utils.findRequiredViewAsType(source, R.id.iv_answer_state, "field 'mIvAnswerState'", ImageView.class);
    }

    @Override
    public void unbind() {
        RvDrawChatAdapter.SystemHolder target = this.target;
        // Clearing target before nulling the fields means a repeated unbind always reaches this
        // throw instead of writing to the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvNickname = null;
        target.mTvContent = null;
        target.mIvAnswerState = null;
    }
}
