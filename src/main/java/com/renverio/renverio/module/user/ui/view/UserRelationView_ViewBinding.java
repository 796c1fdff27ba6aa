/*
 * Connects UserRelationView to its inflated layout by looking up each required child by id,
 * casting it and storing it on the target. It hooks a UserRelationClickListener to the close
 * button, and reads the two corner radii that the view's constructor uses for its drawables.
 * unbind nulls the view fields and detaches that listener, and a second call throws.
 */
package com.renverio.renverio.module.user.ui.view;

import butterknife.internal.Utils;

import app.user.click.UserRelationClickListener;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class UserRelationView_ViewBinding implements Unbinder {
  public UserRelationView target;

  public View closeView;

  /**
   * Each lookup throws if source has no view with that id, or if the view has another type; the
   * quoted text names the field in that error message.
   */
  public UserRelationView_ViewBinding(final UserRelationView target, View source) {
    this.target = target;

    View view;
    target.mLayoutRelation = Utils.findRequiredView(source, R.id.layout_relation, "field 'mLayoutRelation'");
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mIvAvatarNo = Utils.findRequiredViewAsType(source, R.id.iv_avatar_no, "field 'mIvAvatarNo'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'mTvInvite'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mTvValueInsufficient = Utils.findRequiredViewAsType(source, R.id.tv_value_insufficient, "field 'mTvValueInsufficient'", TextView.class);
    target.mLayoutRelationData = Utils.findRequiredViewAsType(source, R.id.layout_relation_data, "field 'mLayoutRelationData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    // Held here so unbind can remove the click listener after target.mIvClose has been nulled.
    closeView = view;
    view.setOnClickListener(new UserRelationClickListener(this, target));
    target.mIvRelationLock = Utils.findRequiredViewAsType(source, R.id.iv_relation_lock, "field 'mIvRelationLock'", ImageView.class);

    // Both radii are converted to whole pixels for the display density. They must be set here,
    // because UserRelationView reads them to build its drawables right after ButterKnife.bind
    // returns. unbind leaves these ints in place.
    Resources res = source.getContext().getResources();
    target.mBgRadius = res.getDimensionPixelSize(R.dimen.dp_12);
    target.mDayRadius = res.getDimensionPixelSize(R.dimen.dp_10);
  }

  @Override
  public void unbind() {
    UserRelationView target = this.target;
    // this.target is nulled on the first call, so a repeat unbind throws here instead of touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutRelation = null;
    target.mIvBg = null;
    target.mTvDay = null;
    target.mIvAvatarNo = null;
    target.mIvAvatar = null;
    target.mTvInvite = null;
    target.mTvName = null;
    target.mTvValue = null;
    target.mTvValueInsufficient = null;
    target.mLayoutRelationData = null;
    target.mIvClose = null;
    target.mIvRelationLock = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
