/*
 * Connects DrawShareView's nine child views to their ids in a given root view, and reads three
 * dimension resources into pixel fields. unbind clears the view fields. The dimension ints are
 * plain values and are left as they are.
 */
package com.renverio.renverio.module.game.ui.draw;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;

public class DrawShareView_ViewBinding implements Unbinder {
  public DrawShareView target;

  public DrawShareView_ViewBinding(DrawShareView target, View source) {
    this.target = target;

    // mViewSex only needs to be a View, since DrawShareView uses it just for its selected state.
    // The other lookups also check the view's type.
    target.mViewSex = Utils.findRequiredView(source, R.id.view_sex, "field 'mViewSex'");
    target.mIvDraw = Utils.findRequiredViewAsType(source, R.id.iv_draw, "field 'mIvDraw'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    // The dimensions are resolved through the root view's context, so they match that context's
    // screen density.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds to a whole pixel count and never returns zero for a non-zero
    // dimension, which these bitmap sizes rely on.
    target.mDp375 = res.getDimensionPixelSize(R.dimen.dp_375);
    target.mDp400 = res.getDimensionPixelSize(R.dimen.dp_400);
    target.mDp40 = res.getDimensionPixelSize(R.dimen.dp_40);
  }

  @Override
  public void unbind() {
    DrawShareView target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewSex = null;
    target.mIvDraw = null;
    target.mTvTime = null;
    target.mTvTitle = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvId = null;
    target.mIvQrCode = null;
    target.mTvCity = null;
  }
}
