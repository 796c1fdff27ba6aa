/*
 * Binds the emoji image and name text views of a RoomBigEmojiView from its source view, and unbind
 * nulls them. Unbinding twice throws IllegalStateException.
 */
package com.renverio.renverio.module.room.ui;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RoomBigEmojiView_ViewBinding implements Unbinder {
    public RoomBigEmojiView target;

    public RoomBigEmojiView_ViewBinding(RoomBigEmojiView target, View source) {
        this.target = target;

        // Both ids must be in the layout RoomBigEmojiView inflates as its child. A missing id
        // fails with the quoted field name.
        target.mIvEmoji = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'mIvEmoji'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    }

    @Override
    public void unbind() {
        RoomBigEmojiView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvEmoji = null;
        target.mTvName = null;
    }
}
