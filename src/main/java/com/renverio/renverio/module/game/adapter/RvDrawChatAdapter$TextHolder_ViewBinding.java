/*
 * Binds the avatar, nickname and content views of a plain text chat row into a TextHolder and
 * clears them on unbind. The ids match those bound for LiaoTaHolder, which is inflated from the
 * same layout.
 */
package com.renverio.renverio.module.game.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvDrawChatAdapter$TextHolder_ViewBinding implements Unbinder {
    public RvDrawChatAdapter.TextHolder target;

    public RvDrawChatAdapter$TextHolder_ViewBinding(RvDrawChatAdapter.TextHolder target, View source) {
        this.target = target;

        // Each required lookup stops binding with an IllegalStateException if the layout lacks
        // this id, so the text layout must keep all three views.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", VipTextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        RvDrawChatAdapter.TextHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvNickname = null;
        target.mTvContent = null;
    }
}
