/*
 * Looks up the record row's time, result, purchase and winnings text views by id and stores them
 * in a ViewHolder, and unbind sets them back to null.
 */
package com.renverio.renverio.module.ralnedex.ui.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvRalneDexRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value makes any later unbind throw.
   */
  public RvRalneDexRecordAdapter.ViewHolder target;

  public RvRalneDexRecordAdapter$ViewHolder_ViewBinding(
      RvRalneDexRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    target.mTvWin = Utils.findRequiredViewAsType(source, R.id.tv_win, "field 'mTvWin'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local before the field is nulled, so its views can still be
    // cleared.
    RvRalneDexRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvResult = null;
    target.mTvBuy = null;
    target.mTvWin = null;
  }
}
