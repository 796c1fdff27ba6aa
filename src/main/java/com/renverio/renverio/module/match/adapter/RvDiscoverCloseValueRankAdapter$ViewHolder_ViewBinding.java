/*
 * Binds and releases the view fields of RvDiscoverCloseValueRankAdapter.ViewHolder with
 * ButterKnife. The constructor looks up each required child of the row view by id, casts it to the
 * field's type and stores it on the holder kept in target. unbind clears those fields and target,
 * so it may run only once: a second call finds target null and throws.
 */
package com.renverio.renverio.module.match.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipTextView;

public class RvDiscoverCloseValueRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvDiscoverCloseValueRankAdapter.ViewHolder target;

  public RvDiscoverCloseValueRankAdapter$ViewHolder_ViewBinding(RvDiscoverCloseValueRankAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated row or the view is not
    // of the given class. The quoted field name goes into that error message.
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    target.mIvIndex = Utils.findRequiredViewAsType(source, R.id.iv_index, "field 'mIvIndex'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mIvAvatarCp = Utils.findRequiredViewAsType(source, R.id.iv_avatar_cp, "field 'mIvAvatarCp'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", VipTextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    // mDp60 is a pixel size read from resources, not a view, so unbind leaves it set.
    target.mDp60 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RvDiscoverCloseValueRankAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail fast instead of clearing the
    // holder twice.
    this.target = null;

    target.mTvIndex = null;
    target.mIvIndex = null;
    target.mIvAvatar = null;
    target.mIvAvatarCp = null;
    target.mTvNickName = null;
    target.mTvValue = null;
  }
}
