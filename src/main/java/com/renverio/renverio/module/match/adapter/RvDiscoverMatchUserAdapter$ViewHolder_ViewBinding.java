/*
 * Binds the single avatar ImageView of RvDiscoverMatchUserAdapter.ViewHolder from the row view
 * with ButterKnife and clears it on unbind. The binding may be released only once.
 */
package com.renverio.renverio.module.match.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvDiscoverMatchUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvDiscoverMatchUserAdapter.ViewHolder target;

  public RvDiscoverMatchUserAdapter$ViewHolder_ViewBinding(RvDiscoverMatchUserAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvDiscoverMatchUserAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
  }
}
