/*
 * Binds the five view fields of RvDiscoverFamilyAdapter.ViewHolder from the row view by id with
 * ButterKnife, and clears them on unbind. Any missing id or wrong view class makes the constructor
 * throw. A second unbind throws because target is already null.
 */
package com.renverio.renverio.module.match.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvDiscoverFamilyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvDiscoverFamilyAdapter.ViewHolder target;

  public RvDiscoverFamilyAdapter$ViewHolder_ViewBinding(RvDiscoverFamilyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // mBtnJoin is bound as a plain TextView, so the adapter treats it as both a label and a click
    // target.
    target.mBtnJoin = Utils.findRequiredViewAsType(source, R.id.btn_join, "field 'mBtnJoin'", TextView.class);
  }

  @Override
  public void unbind() {
    RvDiscoverFamilyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before the fields are nulled.
    this.target = null;

    target.mIvIcon = null;
    target.mTvName = null;
    target.mTvTag = null;
    target.mTvCount = null;
    target.mBtnJoin = null;
  }
}
