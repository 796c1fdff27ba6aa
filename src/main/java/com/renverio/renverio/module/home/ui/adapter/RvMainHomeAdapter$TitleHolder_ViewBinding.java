/*
 * Attaches the views of a TitleHolder row. The constructor finds the title and "more" text views
 * and fails if the inflated layout lacks either id. unbind clears both fields, and calling it
 * twice throws IllegalStateException.
 */
package com.renverio.renverio.module.home.ui.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvMainHomeAdapter$TitleHolder_ViewBinding implements Unbinder {
  public RvMainHomeAdapter.TitleHolder target;

  public RvMainHomeAdapter$TitleHolder_ViewBinding(RvMainHomeAdapter.TitleHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
  }

  @Override
  public void unbind() {
    RvMainHomeAdapter.TitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvMore = null;
  }
}
