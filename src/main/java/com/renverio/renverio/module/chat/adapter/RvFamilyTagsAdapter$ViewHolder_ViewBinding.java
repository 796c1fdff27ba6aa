/*
 * Wires the tag TextView of an inflated family-tag row into its ViewHolder and clears it again
 * through ButterKnife's Unbinder.
 */
package com.renverio.renverio.module.chat.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvFamilyTagsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvFamilyTagsAdapter.ViewHolder holder;

  public RvFamilyTagsAdapter$ViewHolder_ViewBinding(RvFamilyTagsAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Throws if the row has no tv_tag or it is not a TextView, so the layout and the field type
    // must change together.
    holder.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    RvFamilyTagsAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTvTag = null;
  }
}
