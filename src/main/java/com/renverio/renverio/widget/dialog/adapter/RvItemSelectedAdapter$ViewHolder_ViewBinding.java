/*
 * Binds the row container, icon and text of a selectable list item into
 * RvItemSelectedAdapter.ViewHolder. unbind nulls those three fields and throws
 * IllegalStateException if the binding was already cleared.
 */
package com.renverio.renverio.widget.dialog.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvItemSelectedAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvItemSelectedAdapter.ViewHolder target;

  public RvItemSelectedAdapter$ViewHolder_ViewBinding(RvItemSelectedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Plain View lookup with no cast, since the adapter only toggles its selected state.
    target.mLayoutItem = Utils.findRequiredView(source, R.id.layout_item, "field 'mLayoutItem'");
    target.mIvItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'mIvItem'", ImageView.class);
    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
  }

  @Override
  public void unbind() {
    RvItemSelectedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutItem = null;
    target.mIvItem = null;
    target.mTvItem = null;
  }
}
