/*
 * Looks up the three views UserPropBackpackActivity uses in the given source view and stores them
 * in its public fields; unbind nulls them again.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class UserPropBackpackActivity_ViewBinding implements Unbinder {
  public UserPropBackpackActivity target;

  public UserPropBackpackActivity_ViewBinding(UserPropBackpackActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.mRvProp = Utils.findRequiredViewAsType(source, R.id.rv_prop, "field 'mRvProp'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    UserPropBackpackActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvProp = null;
    target.mRefresh = null;
    target.mEmptyView = null;
  }
}
