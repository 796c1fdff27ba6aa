/*
 * Fills a GoldenEggWinningRecordAdapter.ViewHolder's hammer label, time text and prize icon from
 * the row view by id; each lookup throws if its id is missing. unbind sets the three back to null.
 */
package com.renverio.renverio.module.room.egg;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class GoldenEggWinningRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GoldenEggWinningRecordAdapter.ViewHolder target;

  public GoldenEggWinningRecordAdapter$ViewHolder_ViewBinding(
      GoldenEggWinningRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.hammer = Utils.findRequiredViewAsType(source, R.id.tv_hammer_type, "field 'hammer'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
    // The prize view must be an ImageView, or the typed lookup fails.
    target.ivPrize = Utils.findRequiredViewAsType(source, R.id.iv_prize, "field 'ivPrize'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoldenEggWinningRecordAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hammer = null;
    target.time = null;
    target.ivPrize = null;
  }
}
