/*
 * Wires RoomRankFragment to its layout in the ButterKnife style. The constructor looks up each
 * required view by id in the source view and stores it in the fragment's public fields. It also
 * attaches listener objects to the two tab views, built from this binding and the fragment. unbind
 * nulls those fields and removes both listeners, and it throws if it is called a second time.
 */
package com.renverio.renverio.module.room.ui;

import app.room.listener.RoomRankFragmentClick;
import app.room.listener.RoomRankFragmentTap;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipTextView;

public class RoomRankFragment_ViewBinding implements Unbinder {
  public RoomRankFragment target;

  /**
   * Both tab views are kept here, and not only through the fragment's fields, so unbind can still
   * remove their listeners after the fragment fields are nulled.
   */
  public View rankLeftView;
  public View rankSumView;

  public RoomRankFragment_ViewBinding(RoomRankFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the field when the id is absent
    // from the layout, so every one of these views must exist in the inflated layout.
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emoji_button, "field 'mEmptyView'", EmptyView.class);
    target.mRvRank = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'mRvRank'", RecyclerView.class);
    target.mIvAvatarOne = Utils.findRequiredViewAsType(source, R.id.iv_avatar_one, "field 'mIvAvatarOne'", ImageView.class);
    target.mIvCrownOne = Utils.findRequiredViewAsType(source, R.id.iv_create_family, "field 'mIvCrownOne'", ImageView.class);
    target.mIvRankOne = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvRankOne'", ImageView.class);
    target.mTvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_online_signature, "field 'mTvNameOne'", VipTextView.class);
    target.mTvValueOne = Utils.findRequiredViewAsType(source, R.id.tv_voice_sub1, "field 'mTvValueOne'", TextView.class);
    target.mViewBg = Utils.findRequiredView(source, R.id.view_no_disturbing, "field 'mViewBg'");
    // The view is looked up once and then cast, so the fragment field and the click listener share
    // one instance; the description string names both uses for error messages.
    rankLeftView = Utils.findRequiredView(source, R.id.tv_reply_username, "field 'mTvRankLeft' and method 'onViewClicked'");
    target.mTvRankLeft = Utils.castView(rankLeftView, R.id.tv_reply_username, "field 'mTvRankLeft'", TextView.class);
    rankLeftView.setOnClickListener(new RoomRankFragmentTap(this, target));
    rankSumView = Utils.findRequiredView(source, R.id.tv_result, "field 'mTvRankSum' and method 'onViewClicked'");
    target.mTvRankSum = Utils.castView(rankSumView, R.id.tv_result, "field 'mTvRankSum'", TextView.class);
    rankSumView.setOnClickListener(new RoomRankFragmentClick(this, target));
  }

  @Override
  public void unbind() {
    RoomRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a repeated unbind hits the check above and
    // throws.
    this.target = null;

    target.mToolbarLayout = null;
    target.mEmptyView = null;
    target.mRvRank = null;
    target.mIvAvatarOne = null;
    target.mIvCrownOne = null;
    target.mIvRankOne = null;
    target.mTvNameOne = null;
    target.mTvValueOne = null;
    target.mViewBg = null;
    target.mTvRankLeft = null;
    target.mTvRankSum = null;

    // Removing the listeners drops the views' references to the listener objects, which hold this
    // binding and the fragment.
    rankLeftView.setOnClickListener(null);
    rankLeftView = null;
    rankSumView.setOnClickListener(null);
    rankSumView = null;
  }
}
