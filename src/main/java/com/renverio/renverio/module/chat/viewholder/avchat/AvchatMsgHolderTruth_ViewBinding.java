/*
 * Looks up the body text and the left and right tag views of the truth layout for
 * AvchatMsgHolderTruth, and clears them on unbind. The constructor must run before the holder
 * binds, since bindContentView uses all three fields.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class AvchatMsgHolderTruth_ViewBinding implements Unbinder {
    public AvchatMsgHolderTruth holder;

    public AvchatMsgHolderTruth_ViewBinding(AvchatMsgHolderTruth holder, View source) {
        this.holder = holder;

        // Each lookup throws if the id is absent or the view is not a TextView, naming the field
        // in the error message.
        holder.mNimMessageItemTextBody = Utils.findRequiredViewAsType(source, R.id.nim_message_item_text_body, "field 'mNimMessageItemTextBody'", TextView.class);
        holder.mTvTagLeft = Utils.findRequiredViewAsType(source, R.id.tv_tag_left, "field 'mTvTagLeft'", TextView.class);
        holder.mTvTagRight = Utils.findRequiredViewAsType(source, R.id.tv_tag_right, "field 'mTvTagRight'", TextView.class);
    }

    @Override
    public void unbind() {
        // The holder is copied to a local so its fields can be nulled after the binding drops its
        // reference; a second unbind throws.
        AvchatMsgHolderTruth holder = this.holder;
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.mNimMessageItemTextBody = null;
        holder.mTvTagLeft = null;
        holder.mTvTagRight = null;
    }
}
