/*
 * Looks up the body text view of the call text layout for AvchatMsgHolderText and releases it on
 * unbind.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class AvchatMsgHolderText_ViewBinding implements Unbinder {
    public AvchatMsgHolderText holder;

    public AvchatMsgHolderText_ViewBinding(AvchatMsgHolderText holder, View source) {
        this.holder = holder;

        // This throws if the layout lacks this id or the view is not a TextView.
        holder.bodyTextView = Utils.findRequiredViewAsType(source, R.id.nim_message_item_text_body, "field 'bodyTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        AvchatMsgHolderText holder = this.holder;
        // Prevents a second unbind: once the holder reference is null, any further call throws.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.bodyTextView = null;
    }
}
