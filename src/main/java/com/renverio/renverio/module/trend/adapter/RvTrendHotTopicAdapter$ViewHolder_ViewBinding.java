/*
 * Attaches the topic row's text view to RvTrendHotTopicAdapter.ViewHolder by id and releases it on
 * unbind.
 */
package com.renverio.renverio.module.trend.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvTrendHotTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvTrendHotTopicAdapter.ViewHolder target;

  public RvTrendHotTopicAdapter$ViewHolder_ViewBinding(RvTrendHotTopicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the layout has no tv_content or that view is not a TextView.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RvTrendHotTopicAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
  }
}
