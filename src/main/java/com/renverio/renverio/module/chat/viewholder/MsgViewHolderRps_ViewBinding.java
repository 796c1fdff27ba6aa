/*
 * Connects MsgViewHolderRps's single image field to a view found by id in a root view, and nulls
 * that field on unbind.
 */
package com.renverio.renverio.module.chat.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class MsgViewHolderRps_ViewBinding implements Unbinder {
  public MsgViewHolderRps target;

  public MsgViewHolderRps_ViewBinding(MsgViewHolderRps target, View source) {
    this.target = target;

    // Throws if R.id.iv_icon is missing from source or is not an ImageView.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MsgViewHolderRps target = this.target;
    // A second unbind throws because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
  }
}
