/*
 * Binds the avatar, nickname and content views into a LiaoTaHolder and nulls them again on unbind.
 * The ids are the same ones bound for TextHolder, since the adapter inflates both holders from one
 * text layout.
 */
package com.renverio.renverio.module.game.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvDrawChatAdapter$LiaoTaHolder_ViewBinding implements Unbinder {
    public RvDrawChatAdapter.LiaoTaHolder target;

    public RvDrawChatAdapter$LiaoTaHolder_ViewBinding(RvDrawChatAdapter.LiaoTaHolder target, View source) {
        this.target = target;

        // The avatar is looked up as VipHeadView, so the view with this id in the layout must be
        // that widget or a subclass of it.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", VipTextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        RvDrawChatAdapter.LiaoTaHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvNickname = null;
        target.mTvContent = null;
    }
}
