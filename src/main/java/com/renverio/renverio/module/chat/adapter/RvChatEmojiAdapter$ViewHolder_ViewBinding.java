/*
 * Fills a RvChatEmojiAdapter holder's two ImageView fields from its item view by id, and stores
 * the dp_100 size in pixels for the adapter's CDN crop. unbind nulls only the two views, keeps
 * dp100, and throws if run twice.
 */
package com.renverio.renverio.module.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class RvChatEmojiAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvChatEmojiAdapter.ViewHolder target;

    public RvChatEmojiAdapter$ViewHolder_ViewBinding(RvChatEmojiAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivSticker = Utils.findRequiredViewAsType(source, R.id.iv_sticker, "field 'ivSticker'", ImageView.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        // Read from the item view's own context, so each holder gets the pixel value for its
        // display.
        target.dp100 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_100);
    }

    @Override
    public void unbind() {
        RvChatEmojiAdapter.ViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSticker = null;
        target.ivSelect = null;
    }
}
