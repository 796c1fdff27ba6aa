/*
 * Assigns MsgViewHolderText's body TextView and resolves its two direction colors from source's
 * context: text_title_color for received messages and white for sent ones. unbind clears only the
 * view reference.
 */
package com.renverio.renverio.module.chat.viewholder;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class MsgViewHolderText_ViewBinding implements Unbinder {
  public MsgViewHolderText target;

  public MsgViewHolderText_ViewBinding(MsgViewHolderText target, View source) {
    this.target = target;

    // This throws if the layout lacks this id or the id does not belong to a TextView.
    target.bodyTextView = Utils.findRequiredViewAsType(source, R.id.nim_message_item_text_body, "field 'bodyTextView'", TextView.class);
    Context context = source.getContext();
    target.mTextColor = ContextCompat.getColor(context, R.color.text_title_color);
    target.mTextColorRight = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  public void unbind() {
    MsgViewHolderText target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bodyTextView = null;
  }
}
