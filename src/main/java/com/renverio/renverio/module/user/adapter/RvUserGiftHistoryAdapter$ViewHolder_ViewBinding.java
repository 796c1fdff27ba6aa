/*
 * Binds the avatar, content text, time, gift image and count views of one gift-history row to
 * RvUserGiftHistoryAdapter.ViewHolder, and also reads one dimension into it. unbind nulls the five
 * view fields and can run only once.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;

public class RvUserGiftHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserGiftHistoryAdapter.ViewHolder target;

  public RvUserGiftHistoryAdapter$ViewHolder_ViewBinding(RvUserGiftHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has another type; the avatar
    // must be a VipHeadView, since the adapter calls setHeadQuietly on it.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'mTvActivityTime'", TextView.class);
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // mDp60 comes from a dimension resource, not from a view, so unbind leaves this int as it is.
    target.mDp60 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RvUserGiftHistoryAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvContent = null;
    target.mTvActivityTime = null;
    target.mIvGift = null;
    target.mTvCount = null;
  }
}
