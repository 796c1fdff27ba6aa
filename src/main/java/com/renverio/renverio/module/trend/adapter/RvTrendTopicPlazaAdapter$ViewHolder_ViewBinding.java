/*
 * Attaches a topic-plaza row holder to its layout. The name, cover, description and follow views
 * are found by id with their expected types, and dp_8 in pixels is stored from the row's
 * resources. unbind releases the four views and throws if called twice.
 */
package com.renverio.renverio.module.trend.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvTrendTopicPlazaAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvTrendTopicPlazaAdapter.ViewHolder target;

  public RvTrendTopicPlazaAdapter$ViewHolder_ViewBinding(RvTrendTopicPlazaAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mBtnFollow = Utils.findRequiredViewAsType(source, R.id.btn_follow, "field 'mBtnFollow'", TextView.class);

    // mDp8 is a plain number, so unbind leaves it set; the adapter passes it to the rounded-image
    // loader for the cover.
    target.mDp8 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_8);
  }

  @Override
  public void unbind() {
    RvTrendTopicPlazaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mIvCover = null;
    target.mTvDesc = null;
    target.mBtnFollow = null;
  }
}
