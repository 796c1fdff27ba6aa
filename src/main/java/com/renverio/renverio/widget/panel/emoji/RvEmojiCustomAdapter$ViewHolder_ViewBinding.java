package com.renverio.renverio.widget.panel.emoji;

import O0000OoO.O0000O0o.O0000Oo0_2;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

/**
 * Binds the emoji image of one custom emoji item. The click code in EmojiChatPanelView reads the
 * drawable size from this same iv_emoji view.
 */
public class RvEmojiCustomAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvEmojiCustomAdapter.ViewHolder target;

    public RvEmojiCustomAdapter$ViewHolder_ViewBinding(RvEmojiCustomAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvEmoji = O0000Oo0_2.O0000OOo(source, R.id.iv_emoji, "field 'mIvEmoji'", ImageView.class);
    }

    @Override
    public void unbind() {
        RvEmojiCustomAdapter.ViewHolder target = this.target;
        // Single-use: the first unbind clears target, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvEmoji = null;
    }
}
