/*
 * Attaches the blacklist screen's list, empty-state view and refresh layout to the activity's
 * fields, found by id in the source view; the constructor fails if any id is absent. There are no
 * click handlers, so unbind only clears the three fields after the guard against a second call.
 */
package com.renverio.renverio.module.setting.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

public class SettingBlackListActivity_ViewBinding implements Unbinder {
  public SettingBlackListActivity target;

  public SettingBlackListActivity_ViewBinding(SettingBlackListActivity target, View source) {
    this.target = target;

    target.mRvBlack = Utils.findRequiredViewAsType(source, R.id.rv_black, "field 'mRvBlack'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SettingBlackListActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvBlack = null;
    target.mEmptyView = null;
    target.mRefresh = null;
  }
}
