/*
 * Looks up the six views of an item row by id and stores them on the holder, then clears all six
 * on unbind. Each lookup fails during construction if its id is missing from the layout or belongs
 * to a view of another type, so the layout passed in must carry all six.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;

public class RvUserCardMineAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserCardMineAdapter.ViewHolder target;

  public RvUserCardMineAdapter$ViewHolder_ViewBinding(RvUserCardMineAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'mTvDays'", TextView.class);
    target.mTvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'mTvUse'", TextView.class);
    target.mSVGAImageView = Utils.findRequiredViewAsType(source, R.id.iv_svga, "field 'mSVGAImageView'", SVGAImageView.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvUserCardMineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind call hit the null check above
    // and throw instead of clearing twice.
    this.target = null;

    target.mIvImage = null;
    target.mTvName = null;
    target.mTvDays = null;
    target.mTvUse = null;
    target.mSVGAImageView = null;
    target.mAvatar = null;
  }
}
