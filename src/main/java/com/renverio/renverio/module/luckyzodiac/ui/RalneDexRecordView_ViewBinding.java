/*
 * Fills the back icon, list, empty view and refresh layout of RalneDexRecordView from the source
 * layout, gives the back icon a RecordViewClickListener and keeps that view so unbind can remove
 * the listener. unbind clears the four fields and the listener, and a second call throws because
 * the first call nulls target.
 */
package com.renverio.renverio.module.luckyzodiac.ui;

import butterknife.internal.Utils;

import app.ralnedex.listeners.RecordViewClickListener;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;

/**
 * Binds the back icon, list, empty view and refresh layout of RalneDexRecordView.
 */
public class RalneDexRecordView_ViewBinding implements Unbinder {
  public RalneDexRecordView target;

  public View viewBack;

  public RalneDexRecordView_ViewBinding(final RalneDexRecordView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, so every field set here is non-null after
    // construction. The back icon is found once and then cast, since it is both a field and a
    // click target.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new RecordViewClickListener(this,target));
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled.
    RalneDexRecordView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mRvItems = null;
    target.mEmptyView = null;
    target.mRefresh = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
