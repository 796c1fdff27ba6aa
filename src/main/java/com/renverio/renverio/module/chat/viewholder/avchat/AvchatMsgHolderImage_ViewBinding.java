/*
 * Binds the image holder's ImageView and reads the dp_12 dimension as whole pixels into mDp12,
 * which the holder uses as its corner radius. unbind clears only the view field.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class AvchatMsgHolderImage_ViewBinding implements Unbinder {
  public AvchatMsgHolderImage target;

  public AvchatMsgHolderImage_ViewBinding(AvchatMsgHolderImage target, View source) {
    this.target = target;

    // Throws if the layout has no ImageView with this id.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds to a whole pixel count, at least 1 for a non-zero size.
    target.mDp12 = res.getDimensionPixelSize(R.dimen.dp_12);
  }

  @Override
  public void unbind() {
    AvchatMsgHolderImage target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
  }
}
