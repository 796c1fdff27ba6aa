/*
 * Connects GoldenEggAcquisitionDialog to its inflated layout. The constructor finds the icon view,
 * tip text and OK button by id and writes the first two into the dialog's fields. It attaches a
 * GoldenEggAcquisitionClickListener to the button, and unbind undoes all of this.
 */
package com.renverio.renverio.module.room.egg;

import butterknife.internal.Utils;

import app.room.egg.GoldenEggAcquisitionClickListener;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;

public class GoldenEggAcquisitionDialog_ViewBinding implements Unbinder {
  public GoldenEggAcquisitionDialog target;

  public View okView;

  public GoldenEggAcquisitionDialog_ViewBinding(GoldenEggAcquisitionDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has another type.
    target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svga_img, "field 'svgaImageView'", SVGAImageView.class);
    target.mTextViewTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTextViewTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    // Kept so that unbind can detach the click listener later.
    okView = view;
    view.setOnClickListener(new GoldenEggAcquisitionClickListener(this, target));
  }

  @Override
  public void unbind() {
    GoldenEggAcquisitionDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svgaImageView = null;
    target.mTextViewTip = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
