/*
 * Binds the cozy-tip holder's text view and resolves its text color from the colorPrimary resource
 * through the source view's context. unbind clears only the view field.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class AvchatMsgHolderCozyTip_ViewBinding implements Unbinder {
  public AvchatMsgHolderCozyTip target;

  public AvchatMsgHolderCozyTip_ViewBinding(AvchatMsgHolderCozyTip target, View source) {
    this.target = target;

    // Throws if the layout lacks this id, or if the view found is not a TextView.
    target.mNimMessageItemTextBody = Utils.findRequiredViewAsType(source, R.id.nim_message_item_text_body, "field 'mNimMessageItemTextBody'", TextView.class);
    Context context = source.getContext();
    // Resolved again on each bind, using the context of the row being bound.
    target.mTextColor = ContextCompat.getColor(context, R.color.colorPrimary);
  }

  @Override
  public void unbind() {
    AvchatMsgHolderCozyTip target = this.target;
    // Calling unbind a second time throws. mTextColor keeps its value, since only the view field
    // is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNimMessageItemTextBody = null;
  }
}
