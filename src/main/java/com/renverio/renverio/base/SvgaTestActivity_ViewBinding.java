/*
 * ButterKnife binding that fills SvgaTestActivity's mRvItems from the rv_items view, failing if
 * that view is missing or is not a RecyclerView; unbind nulls it and throws if called a second
 * time.
 */
package com.renverio.renverio.base;

import butterknife.internal.Utils;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class SvgaTestActivity_ViewBinding implements Unbinder {
  public SvgaTestActivity target;

  @UiThread
  public SvgaTestActivity_ViewBinding(SvgaTestActivity target, View source) {
    this.target = target;

    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SvgaTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvItems = null;
  }
}
