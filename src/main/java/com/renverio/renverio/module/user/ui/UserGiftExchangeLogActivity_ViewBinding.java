/*
 * Binds the log screen's empty view, RecyclerView and refresh layout by id, and nulls them again
 * on unbind. Each lookup throws if its id is missing or the view has another type, so the layout
 * must contain all three ids.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class UserGiftExchangeLogActivity_ViewBinding implements Unbinder {
  public UserGiftExchangeLogActivity target;

  public UserGiftExchangeLogActivity_ViewBinding(UserGiftExchangeLogActivity target,
      View source) {
    this.target = target;

    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mRvLog = Utils.findRequiredViewAsType(source, R.id.rv_log, "field 'mRvLog'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserGiftExchangeLogActivity target = this.target;
    // target is cleared before the fields, so unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mRvLog = null;
    target.mRefresh = null;
  }
}
