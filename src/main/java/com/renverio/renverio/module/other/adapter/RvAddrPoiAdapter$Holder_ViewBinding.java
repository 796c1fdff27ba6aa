/*
 * Looks up the name, description and selection-mark views of a RvAddrPoiAdapter.Holder by resource
 * id and stores them in the holder's fields; unbind hands them back by nulling the same fields.
 */
package com.renverio.renverio.module.other.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class RvAddrPoiAdapter$Holder_ViewBinding implements Unbinder {
  public RvAddrPoiAdapter.Holder target;

  public RvAddrPoiAdapter$Holder_ViewBinding(RvAddrPoiAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row layout or has another view
    // type, and names the quoted field in the message.
    target.tvAddrName = Utils.findRequiredViewAsType(source, R.id.tv_addr_name, "field 'tvAddrName'", TextView.class);
    target.tvAddrDes = Utils.findRequiredViewAsType(source, R.id.tv_addr_des, "field 'tvAddrDes'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvAddrPoiAdapter.Holder target = this.target;
    // target is nulled before the fields, so a second unbind call fails here rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddrName = null;
    target.tvAddrDes = null;
    target.ivSelect = null;
  }
}
