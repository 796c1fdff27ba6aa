/*
 * Binds the four views of the online-users dialog from an inflated layout into the dialog's
 * fields, and clears them again on unbind.
 */
package com.renverio.renverio.module.game.ui.dialog;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class GameUserOnlineDialog_ViewBinding implements Unbinder {
  public GameUserOnlineDialog target;

  /**
   * Each lookup throws if source has no view with that id, or the view has another type, so a
   * layout change that drops or retypes one of these views fails here, as the binding is built.
   */
  public GameUserOnlineDialog_ViewBinding(GameUserOnlineDialog target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvUsers = Utils.findRequiredViewAsType(source, R.id.rv_users, "field 'mRvUsers'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GameUserOnlineDialog target = this.target;
    // A second unbind call throws instead of passing silently; target is cleared first, so the
    // dialog fields below are nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvUsers = null;
    target.mEmptyView = null;
    target.mRefresh = null;
  }
}
