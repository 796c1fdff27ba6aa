/*
 * Connects UserInfoDataFragment to its layout: the constructor finds the list and refresh views in
 * source and stores them on the target, and unbind sets them back to null. unbind can run only
 * once; a second call throws because target is already cleared.
 */
package com.renverio.renverio.module.user.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;

public class UserInfoDataFragment_ViewBinding implements Unbinder {
  public UserInfoDataFragment target;

  public UserInfoDataFragment_ViewBinding(UserInfoDataFragment target, View source) {
    this.target = target;

    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvItems = null;
    target.mRefresh = null;
  }
}
