/*
 * Binds the ViewGainItemDialog grid, title, OK text, single-item image, count text and single-item
 * container to views found by id in source, and fails if any of them is missing. The OK view gets
 * a listener built from this binding and the dialog, and is also kept in okView so unbind can
 * remove that listener.
 */
package com.renverio.renverio.module.common.dialog;

import butterknife.internal.Utils;

import app.ui.gain.dialog.reward.binding.ViewGainItemDialogClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class ViewGainItemDialog_ViewBinding implements Unbinder {
  public ViewGainItemDialog target;

  public View okView;

  public ViewGainItemDialog_ViewBinding(ViewGainItemDialog target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new ViewGainItemDialogClickListener(this, target));
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // mViewOneItem is fetched as a plain View, so no type cast is checked for it.
    target.mViewOneItem = Utils.findRequiredView(source, R.id.layout_one, "field 'mViewOneItem'");
  }

  @Override
  public void unbind() {
    ViewGainItemDialog target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws here instead
    // of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.mTvOk = null;
    target.mIvImage = null;
    target.mTvCount = null;
    target.mViewOneItem = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
