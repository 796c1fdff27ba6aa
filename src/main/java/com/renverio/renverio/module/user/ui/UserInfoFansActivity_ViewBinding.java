/*
 * Finds the fans screen's empty view, list and refresh layout in the inflated layout and assigns
 * them to the activity's fields, then sets them back to null on unbind.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;

public class UserInfoFansActivity_ViewBinding implements Unbinder {
  public UserInfoFansActivity target;

  /**
   * Each required lookup throws if the id is absent or the view has a different type, so the
   * layout must contain all three ids.
   */
  public UserInfoFansActivity_ViewBinding(UserInfoFansActivity target, View source) {
    this.target = target;

    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
    target.mRvFans = Utils.findRequiredViewAsType(source, R.id.rv_fans, "field 'mRvFans'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoFansActivity target = this.target;
    // unbind may run only once. The first call sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mRvFans = null;
    target.mRefresh = null;
  }
}
