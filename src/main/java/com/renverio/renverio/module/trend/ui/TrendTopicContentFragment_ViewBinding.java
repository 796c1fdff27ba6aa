/*
 * Binds the fragment's four view fields from its inflated layout and nulls them again on unbind.
 */
package com.renverio.renverio.module.trend.ui;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class TrendTopicContentFragment_ViewBinding implements Unbinder {
  public TrendTopicContentFragment target;

  /**
   * Each lookup is required: a missing id or a view of the wrong type raises an exception whose
   * message names the field.
   */
  public TrendTopicContentFragment_ViewBinding(TrendTopicContentFragment target, View source) {
    this.target = target;

    target.mRvTrends = Utils.findRequiredViewAsType(source, R.id.rv_trends, "field 'mRvTrends'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mViewLoading = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'mViewLoading'", IndicatorView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    TrendTopicContentFragment target = this.target;
    // Target is cleared before the fields, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTrends = null;
    target.mRefresh = null;
    target.mViewLoading = null;
    target.mEmptyView = null;
  }
}
