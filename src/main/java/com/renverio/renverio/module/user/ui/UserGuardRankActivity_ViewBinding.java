/*
 * Looks up the guard rank screen's views under a root view and stores them in public fields of
 * UserGuardRankActivity, then clears those fields in unbind. Every lookup goes through
 * ButterKnife's Utils, which throws when an id is missing from the layout or the view has another
 * type, so all seven ids must exist.
 */
package com.renverio.renverio.module.user.ui;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipTextView;

public class UserGuardRankActivity_ViewBinding implements Unbinder {
  public UserGuardRankActivity target;

  public UserGuardRankActivity_ViewBinding(UserGuardRankActivity target, View source) {
    this.target = target;

    // The quoted description is the name ButterKnife puts in its error message if this lookup
    // fails.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
    target.mRvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'mRvRank'", RecyclerView.class);
    target.mIvAvatarOne = Utils.findRequiredViewAsType(source, R.id.iv_avatar_one, "field 'mIvAvatarOne'", ImageView.class);
    target.mIvCrownOne = Utils.findRequiredViewAsType(source, R.id.iv_crown_one, "field 'mIvCrownOne'", ImageView.class);
    target.mIvRankOne = Utils.findRequiredViewAsType(source, R.id.iv_rank_one, "field 'mIvRankOne'", ImageView.class);
    target.mTvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_name_one, "field 'mTvNameOne'", VipTextView.class);
    target.mTvValueOne = Utils.findRequiredViewAsType(source, R.id.tv_value_one, "field 'mTvValueOne'", TextView.class);
  }

  @Override
  public void unbind() {
    UserGuardRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a second unbind hits the check above and throws.
    this.target = null;

    target.mEmptyView = null;
    target.mRvRank = null;
    target.mIvAvatarOne = null;
    target.mIvCrownOne = null;
    target.mIvRankOne = null;
    target.mTvNameOne = null;
    target.mTvValueOne = null;
  }
}
