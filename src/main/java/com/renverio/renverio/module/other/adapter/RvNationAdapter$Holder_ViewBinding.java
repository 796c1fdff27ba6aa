/*
 * Fills the index, title and number views of a RvNationAdapter.Holder by resource id;
 * RvNationAdapter.Holder calls ButterKnife.bind in its constructor, which leads to this class.
 * unbind nulls those fields again.
 */
package com.renverio.renverio.module.other.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class RvNationAdapter$Holder_ViewBinding implements Unbinder {
  public RvNationAdapter.Holder target;

  public RvNationAdapter$Holder_ViewBinding(RvNationAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws when the row layout lacks the id or holds a different view type.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    RvNationAdapter.Holder target = this.target;
    // A repeated unbind fails here, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.tvTitle = null;
    target.tvNumber = null;
  }
}
