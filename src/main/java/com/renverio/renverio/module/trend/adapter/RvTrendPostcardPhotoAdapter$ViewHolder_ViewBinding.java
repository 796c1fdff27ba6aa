/*
 * Looks up the one image view of a postcard-photo row by id and stores it in the holder's
 * mIvImage, then releases that reference on unbind; if the view is missing or has the wrong type,
 * the lookup fails and names the field.
 */
package com.renverio.renverio.module.trend.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvTrendPostcardPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvTrendPostcardPhotoAdapter.ViewHolder target;

  public RvTrendPostcardPhotoAdapter$ViewHolder_ViewBinding(RvTrendPostcardPhotoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvTrendPostcardPhotoAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
  }
}
