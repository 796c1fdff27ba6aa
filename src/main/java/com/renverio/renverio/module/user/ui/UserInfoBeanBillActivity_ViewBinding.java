/*
 * Fills the bean bill activity's empty view, record list and refresh layout from the root view by
 * id, and nulls them in unbind. Each lookup throws if its id is missing or the view has another
 * type.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class UserInfoBeanBillActivity_ViewBinding implements Unbinder {
  public UserInfoBeanBillActivity target;

  public UserInfoBeanBillActivity_ViewBinding(UserInfoBeanBillActivity target, View source) {
    this.target = target;

    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoBeanBillActivity target = this.target;
    // Stops a second unbind, which would otherwise try to clear a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mRvRecord = null;
    target.mRefresh = null;
  }
}
