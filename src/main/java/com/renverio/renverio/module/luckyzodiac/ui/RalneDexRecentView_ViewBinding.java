package com.renverio.renverio.module.luckyzodiac.ui;

import O0000OoO.O0000O0o.O0000Oo0_2;

import app.ralnedex.listeners.RecentViewClickListener;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

/**
 * Binds the back icon, empty view, list and refresh layout of RalneDexRecentView.
 */
public class RalneDexRecentView_ViewBinding implements Unbinder {
  public RalneDexRecentView target;

  public View viewBack;

  public RalneDexRecentView_ViewBinding(final RalneDexRecentView target, View source) {
    this.target = target;

    View view;
    view = O0000Oo0_2.O0000O0o(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // iv_back is looked up twice: once as the click source, once typed as ImageView for mIvBack.
    target.mIvBack = O0000Oo0_2.O0000O0o(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new RecentViewClickListener(this,target));
    target.mEmptyView = O0000Oo0_2.O0000OOo(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mRvItems = O0000Oo0_2.O0000OOo(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mRefresh = O0000Oo0_2.O0000OOo(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RalneDexRecentView target = this.target;
    // A second unbind throws. The local copy lets the target's fields be cleared after this.target
    // is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mEmptyView = null;
    target.mRvItems = null;
    target.mRefresh = null;

    // Clearing the listener stops viewBack from referencing this binding or the target.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
