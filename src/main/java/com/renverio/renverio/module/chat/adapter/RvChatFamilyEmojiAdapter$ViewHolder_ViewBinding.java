/*
 * Fills a RvChatFamilyEmojiAdapter holder's single ImageView from its item view by the iv_emoji
 * id. unbind clears it once, and throws if called again.
 */
package com.renverio.renverio.module.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class RvChatFamilyEmojiAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvChatFamilyEmojiAdapter.ViewHolder target;

    public RvChatFamilyEmojiAdapter$ViewHolder_ViewBinding(RvChatFamilyEmojiAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvEmoji = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'mIvEmoji'", ImageView.class);
    }

    @Override
    public void unbind() {
        RvChatFamilyEmojiAdapter.ViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvEmoji = null;
    }
}
