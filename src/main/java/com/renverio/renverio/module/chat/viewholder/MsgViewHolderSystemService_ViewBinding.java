/*
 * Assigns MsgViewHolderSystemService's title, time and description TextViews from source by id.
 * unbind clears them again so the holder no longer references those views.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;

public class MsgViewHolderSystemService_ViewBinding implements Unbinder {
  public MsgViewHolderSystemService target;

  public MsgViewHolderSystemService_ViewBinding(MsgViewHolderSystemService target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or does not belong to a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgViewHolderSystemService target = this.target;
    // This guards against a double unbind, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvDes = null;
  }
}
