/*
 * Binds the hot topic header's list. The constructor finds rv_items under source and assigns it to
 * mRvItems, throwing if the view is missing or not a RecyclerView. unbind nulls it and throws on a
 * second call.
 */
package com.renverio.renverio.module.trend.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class TrendHotTopicHeaderView_ViewBinding implements Unbinder {
  public TrendHotTopicHeaderView target;

  public TrendHotTopicHeaderView_ViewBinding(TrendHotTopicHeaderView target, View source) {
    this.target = target;

    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrendHotTopicHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvItems = null;
  }
}
