/*
 * ButterKnife binding for SvgaTestActivity.ViewHolder: the constructor looks up the iv_svga view
 * in the row and stores it as the holder's SVGAImageView, failing if it is missing or of another
 * type; unbind clears it and may run only once.
 */
package com.renverio.renverio.base;

import butterknife.internal.Utils;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;

public class SvgaTestActivity$ViewHolder_ViewBinding implements Unbinder {
  public SvgaTestActivity.ViewHolder target;

  @UiThread
  public SvgaTestActivity$ViewHolder_ViewBinding(SvgaTestActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.mSVGAImageView = Utils.findRequiredViewAsType(source, R.id.iv_svga, "field 'mSVGAImageView'", SVGAImageView.class);
  }

  @Override
  public void unbind() {
    SvgaTestActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSVGAImageView = null;
  }
}
