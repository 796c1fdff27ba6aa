/*
 * Fills the six views of a GoldenEggWinningListAdapter.ViewHolder (rank, avatar, nickname, score,
 * prize icon and time) from the row view by id. unbind sets all six back to null.
 */
package com.renverio.renverio.module.room.egg;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class GoldenEggWinningListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GoldenEggWinningListAdapter.ViewHolder target;

  public GoldenEggWinningListAdapter$ViewHolder_ViewBinding(GoldenEggWinningListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the found view is not of the class given.
    target.rank = Utils.findRequiredViewAsType(source, R.id.tv_list_rank, "field 'rank'", TextView.class);
    target.vipHeadView = Utils.findRequiredViewAsType(source, R.id.vip_head, "field 'vipHeadView'", VipHeadView.class);
    target.vipTextView = Utils.findRequiredViewAsType(source, R.id.vip_text, "field 'vipTextView'", VipTextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.tv_list_score, "field 'score'", TextView.class);
    target.ivPrize = Utils.findRequiredViewAsType(source, R.id.iv_prize, "field 'ivPrize'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_list_time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    GoldenEggWinningListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.rank = null;
    target.vipHeadView = null;
    target.vipTextView = null;
    target.score = null;
    target.ivPrize = null;
    target.time = null;
  }
}
