/*
 * Binds the recent-user row's avatar and name views into a ViewHolder by id, and unbind clears
 * them; unbind throws if it is called a second time.
 */
package com.renverio.renverio.module.ralnedex.ui.adapter;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvRalneDexRecentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a null value marks the binding as already cleared.
   */
  public RvRalneDexRecentAdapter.ViewHolder target;

  public RvRalneDexRecentAdapter$ViewHolder_ViewBinding(
      RvRalneDexRecentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups throw if a view is missing or is not of the expected widget class.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
  }

  @Override
  public void unbind() {
    RvRalneDexRecentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvName = null;
  }
}
