/*
 * Fills a custom emoji view holder's mIvEmoji field from the item view, and clears it again on
 * unbind, which may run only once.
 */
package com.renverio.renverio.widget.panel.emoji;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvEmojiCustomAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvEmojiCustomAdapter.ViewHolder target;

    public RvEmojiCustomAdapter$ViewHolder_ViewBinding(RvEmojiCustomAdapter.ViewHolder target, View source) {
        this.target = target;

        // The item layout must contain iv_emoji as an ImageView, or the lookup throws.
        target.mIvEmoji = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'mIvEmoji'", ImageView.class);
    }

    @Override
    public void unbind() {
        RvEmojiCustomAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvEmoji = null;
    }
}
