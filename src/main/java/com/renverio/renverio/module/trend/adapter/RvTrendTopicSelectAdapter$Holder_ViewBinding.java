/*
 * Finds the title and count text views of a topic-selection row by id, checks that both are
 * TextViews, and stores them in the holder; unbind sets both to null and throws on a second call
 * because target is already cleared.
 */
package com.renverio.renverio.module.trend.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvTrendTopicSelectAdapter$Holder_ViewBinding implements Unbinder {
  public RvTrendTopicSelectAdapter.Holder target;

  public RvTrendTopicSelectAdapter$Holder_ViewBinding(RvTrendTopicSelectAdapter.Holder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    RvTrendTopicSelectAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCount = null;
  }
}
