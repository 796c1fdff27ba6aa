/*
 * Binds the three text views of one gift-exchange log row to the fields of
 * RvUserGiftExchangeLogAdapter.ViewHolder, and unbind clears them again. The constructor fills the
 * fields from the row's view tree, and unbind works only once, because it nulls target and any
 * later call throws.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvUserGiftExchangeLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserGiftExchangeLogAdapter.ViewHolder target;

  public RvUserGiftExchangeLogAdapter$ViewHolder_ViewBinding(RvUserGiftExchangeLogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not a
    // TextView, so the row layout must contain all three ids.
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    RvUserGiftExchangeLogAdapter.ViewHolder target = this.target;
    // target was nulled by the first unbind, so a repeat call stops here instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCoin = null;
    target.mTvTime = null;
    target.mTvCount = null;
  }
}
