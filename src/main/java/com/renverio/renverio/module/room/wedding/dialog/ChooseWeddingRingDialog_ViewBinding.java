/*
 * Connects ChooseWeddingRingDialog's four public view fields to views found by id inside a source
 * view, and disconnects them again. The constructor uses ButterKnife's
 * Utils.findRequiredViewAsType, which throws an exception naming the field when a view is missing
 * or has the wrong type. unbind nulls the four fields and the stored target.
 */
package com.renverio.renverio.module.room.wedding.dialog;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class ChooseWeddingRingDialog_ViewBinding implements Unbinder {

  public ChooseWeddingRingDialog target;

  public ChooseWeddingRingDialog_ViewBinding(ChooseWeddingRingDialog target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ChooseWeddingRingDialog target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvPrice = null;
    target.mTvSubmit = null;
    target.mLayoutBottom = null;
  }
}
