/*
 * Connects the single content text view of a topic row to the holder, and clears it on unbind.
 * unbind throws if the binding was already released.
 */
package com.renverio.renverio.module.chat.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvChatOnlineTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvChatOnlineTopicAdapter.ViewHolder target;

  public RvChatOnlineTopicAdapter$ViewHolder_ViewBinding(RvChatOnlineTopicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row lacks tv_content or that view is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RvChatOnlineTopicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
