/*
 * Attaches the views of an Item4Holder row, which serves both view type 11 and view type 16. The
 * constructor finds the cover, title and tag views and reads a pixel size. unbind clears the view
 * fields.
 */
package com.renverio.renverio.module.home.ui.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvMainHomeAdapter$Item4Holder_ViewBinding implements Unbinder {
  public RvMainHomeAdapter.Item4Holder target;

  public RvMainHomeAdapter$Item4Holder_ViewBinding(RvMainHomeAdapter.Item4Holder target,
      View source) {
    this.target = target;

    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    // Converted once per holder to whole pixels for the screen density. bindItem then passes it
    // unchanged to the rounded image load.
    target.mDp12 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_12);
  }

  @Override
  public void unbind() {
    RvMainHomeAdapter.Item4Holder target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mTvTitle = null;
    target.mTvTag = null;
  }
}
