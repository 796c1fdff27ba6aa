/*
 * Binds the seven views that both card layouts of SolroMexCardTextAdapter share into a BaseHolder,
 * and clears them again on unbind. The constructor looks up each view by id under the given root
 * and assigns it to the matching holder field. Subclass bindings call this constructor first and
 * call this unbind last, after they have cleared their own fields.
 */
package com.renverio.renverio.module.solromex.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class SolroMexCardTextAdapter$BaseHolder_ViewBinding implements Unbinder {
  public SolroMexCardTextAdapter.BaseHolder target;

  public SolroMexCardTextAdapter$BaseHolder_ViewBinding(SolroMexCardTextAdapter.BaseHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or if the view has another type, so both card
    // layouts must contain all seven ids with these view classes.
    target.mLayoutPlayOther = Utils.findRequiredViewAsType(source, R.id.layout_play_other, "field 'mLayoutPlayOther'", LinearLayout.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mIvPlayerState = Utils.findRequiredViewAsType(source, R.id.iv_player_state, "field 'mIvPlayerState'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    target.mIvRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
    target.mLayoutOther = Utils.findRequiredViewAsType(source, R.id.layout_other, "field 'mLayoutOther'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SolroMexCardTextAdapter.BaseHolder target = this.target;
    // Because the first unbind nulled target, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutPlayOther = null;
    target.mIvAvatar = null;
    target.mIvPlayerState = null;
    target.mTvName = null;
    target.mIvLike = null;
    target.mIvRefresh = null;
    target.mLayoutOther = null;
  }
}
