/*
 * Binds RankCloseDetailFragment's three period tabs and its RecyclerView by id, and gives each tab
 * its own click listener built from this binding and the fragment. Each tab view is kept in a
 * field so that unbind can detach its listener. unbind also sets the fragment's fields to null,
 * and throws if the binding was already cleared.
 */
package com.renverio.renverio.module.rank.ui;

import butterknife.internal.Utils;

import rank.listener.CloseDetailClickListener;
import rank.listener.CloseDetailTapListener;
import rank.listener.CloseDetailViewListener;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RankCloseDetailFragment_ViewBinding implements Unbinder {
  public RankCloseDetailFragment target;

  public View rankLeftView;

  public View rankRightView;

  public View rankSumView;

  public RankCloseDetailFragment_ViewBinding(RankCloseDetailFragment target, View source) {
    this.target = target;
    // findRequiredView fails with the quoted description if the id is absent; castView then checks
    // the view's type.
    View view = Utils.findRequiredView(source, R.id.tv_rank_left, "field 'mTvRankLeft' and method 'onViewClicked'");
    target.mTvRankLeft = Utils.castView(view, R.id.tv_rank_left, "field 'mTvRankLeft'", TextView.class);
    rankLeftView = view;
    view.setOnClickListener(new CloseDetailTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_rank_right, "field 'mTvRankRight' and method 'onViewClicked'");
    target.mTvRankRight = Utils.castView(view, R.id.tv_rank_right, "field 'mTvRankRight'", TextView.class);
    rankRightView = view;
    view.setOnClickListener(new CloseDetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_rank_sum, "field 'mTvRankSum' and method 'onViewClicked'");
    target.mTvRankSum = Utils.castView(view, R.id.tv_rank_sum, "field 'mTvRankSum'", TextView.class);
    rankSumView = view;
    view.setOnClickListener(new CloseDetailViewListener(this, target));
    // The list view has no click binding, so it is not kept in a field here.
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RankCloseDetailFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared first so that a repeated unbind hits the check above.
    this.target = null;
    target.mTvRankLeft = null;
    target.mTvRankRight = null;
    target.mTvRankSum = null;
    target.mRvItems = null;

    rankLeftView.setOnClickListener(null);
    rankLeftView = null;
    rankRightView.setOnClickListener(null);
    rankRightView = null;
    rankSumView.setOnClickListener(null);
    rankSumView = null;
  }
}
