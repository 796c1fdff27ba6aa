/*
 * Extends the shared header binding with the single emoji image of a
 * RvRoomChatAdapter.BigEmojiHolder. The super constructor binds the header views first, and then
 * this class adds iv_emoji. unbind() clears the emoji field and then delegates to the base to
 * clear the header fields.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import com.renverio.cpdd.R;

public class RvRoomChatAdapter$BigEmojiHolder_ViewBinding extends RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding {
    /**
     * The same object as the base class's baseHolder, kept with its concrete type so the emoji
     * field can be written and cleared.
     */
    public RvRoomChatAdapter.BigEmojiHolder holder;

    public RvRoomChatAdapter$BigEmojiHolder_ViewBinding(RvRoomChatAdapter.BigEmojiHolder bigEmojiHolder, View view) {
        super(bigEmojiHolder, view);
        this.holder = bigEmojiHolder;
        bigEmojiHolder.mIvEmoji = Utils.findRequiredViewAsType(view, R.id.iv_emoji, "field 'mIvEmoji'", ImageView.class);
    }

    @Override // com.renverio.renverio.module.room.adapter.RvRoomChatAdapter$BaseHasHeadHolder_ViewBinding, butterknife.Unbinder
    public void unbind() {
        RvRoomChatAdapter.BigEmojiHolder bigEmojiHolder = this.holder;
        if (bigEmojiHolder != null) {
            this.holder = null;
            bigEmojiHolder.mIvEmoji = null;
            // Reached only on the first call; a repeated call throws before the base is reached.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
