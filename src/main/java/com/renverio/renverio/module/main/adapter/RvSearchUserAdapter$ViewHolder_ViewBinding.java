/*
 * Binds a user search row: it finds the type label, VIP name, avatar, in-room indicator, ID text
 * and info layout by id and casts each to its field type. It also reads the dp_60 dimension as
 * pixels into the holder. unbind clears only the view fields, leaving mDp60 untouched, and may run
 * only once.
 */
package com.renverio.renverio.module.main.adapter;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class RvSearchUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvSearchUserAdapter.ViewHolder target;

  public RvSearchUserAdapter$ViewHolder_ViewBinding(RvSearchUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row layout or the view has another type; the
    // quoted string names the field in that error.
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
    target.mIvAcatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAcatar'", VipHeadView.class);
    target.mIndicatorInRoom = Utils.findRequiredViewAsType(source, R.id.indicator_in_room, "field 'mIndicatorInRoom'", IndicatorView.class);
    target.mTvSjId = Utils.findRequiredViewAsType(source, R.id.tv_sj_id, "field 'mTvSjId'", TextView.class);
    target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'mLayoutInfo'", LinearLayout.class);
    // The dimension is resolved through the row view's own context, so the pixel value matches
    // that device's density; getDimensionPixelSize yields a whole number of pixels.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    RvSearchUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mTvType = null;
    target.mTvName = null;
    target.mIvAcatar = null;
    target.mIndicatorInRoom = null;
    target.mTvSjId = null;
    target.mLayoutInfo = null;
  }
}
