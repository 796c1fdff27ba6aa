/*
 * Wires the four views of one family header row into the holder's fields, and later clears them.
 * The constructor looks up each id in the inflated row and casts it. unbind detaches the holder
 * before nulling its fields, so a second call throws instead of passing silently.
 */
package com.renverio.renverio.module.chat.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvChatFamilyHeaderAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvChatFamilyHeaderAdapter.ViewHolder target;

  public RvChatFamilyHeaderAdapter$ViewHolder_ViewBinding(RvChatFamilyHeaderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is absent or the view has another type, so
    // the row layout must contain all four ids with these classes.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    RvChatFamilyHeaderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvName = null;
    target.mTvCount = null;
    target.mTvTag = null;
  }
}
