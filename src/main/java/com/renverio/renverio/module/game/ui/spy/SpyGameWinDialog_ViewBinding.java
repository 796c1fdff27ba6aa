/*
 * Binds SpyGameWinDialog's five view fields (two word labels, two seat grids and the result image)
 * by id from the inflated layout. The dialog has no click handlers, so unbind only has to clear
 * those fields. A missing id or wrong view type fails in the constructor with the quoted field
 * name in the message.
 */
package com.renverio.renverio.module.game.ui.spy;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class SpyGameWinDialog_ViewBinding implements Unbinder {
  public SpyGameWinDialog target;

  public SpyGameWinDialog_ViewBinding(SpyGameWinDialog target, View source) {
    this.target = target;

    // Each lookup checks both presence and type, so a layout change that swaps a view class fails
    // here instead of later in initViews.
    target.mTvPlebsWord = Utils.findRequiredViewAsType(source, R.id.tv_plebs_word, "field 'mTvPlebsWord'", TextView.class);
    target.mTvSpyWord = Utils.findRequiredViewAsType(source, R.id.tv_spy_word, "field 'mTvSpyWord'", TextView.class);
    target.mRvUsersPlebs = Utils.findRequiredViewAsType(source, R.id.rv_users_plebs, "field 'mRvUsersPlebs'", RecyclerView.class);
    target.mRvUsersSpy = Utils.findRequiredViewAsType(source, R.id.rv_users_spy, "field 'mRvUsersSpy'", RecyclerView.class);
    target.mIvWin = Utils.findRequiredViewAsType(source, R.id.iv_win, "field 'mIvWin'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpyGameWinDialog target = this.target;
    // Guards against clearing twice, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the dialog; the dialog must not use them after
    // this point.
    target.mTvPlebsWord = null;
    target.mTvSpyWord = null;
    target.mRvUsersPlebs = null;
    target.mRvUsersSpy = null;
    target.mIvWin = null;
  }
}
