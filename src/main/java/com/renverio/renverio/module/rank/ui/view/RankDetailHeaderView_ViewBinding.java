/*
 * Wires the rank detail header's three podium slots and its empty view into a
 * RankDetailHeaderView, and later releases them. Each slot (two, three, one, bound in that order)
 * gets a rank image, a rank text, a name text and an avatar. Each avatar also gets its own click
 * listener object, built from this binding and the target. The constructor fills the target's
 * fields and keeps the three avatar views. unbind() clears those fields and detaches the
 * listeners, and it may run only once per binding.
 */
package com.renverio.renverio.module.rank.ui.view;

import butterknife.internal.Utils;

import app.rank.ui.closedetail.listeners.RankDetailHeaderClickListenerC;
import app.rank.ui.closedetail.listeners.RankDetailHeaderClickListenerB;
import app.rank.ui.closedetail.listeners.RankDetailHeaderClickListenerA;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.EmptyView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RankDetailHeaderView_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind() sets it to null and treats null as the sign that bindings
   * were already cleared.
   */
  public RankDetailHeaderView target;

  /**
   * ButterKnife's required lookups throw if an id is absent from source or has the wrong type, so
   * the layout must hold all thirteen views before this constructor completes.
   */
  public RankDetailHeaderView_ViewBinding(RankDetailHeaderView target, View source) {
    this.target = target;

    target.mIvRankTwo = Utils.findRequiredViewAsType(source, R.id.iv_rank_two, "field 'mIvRankTwo'", ImageView.class);
    target.mTvRankTwo = Utils.findRequiredViewAsType(source, R.id.tv_rank_two, "field 'mTvRankTwo'", TextView.class);
    target.mTvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'mTvNameTwo'", VipTextView.class);
    // Looked up untyped first so the same View can both receive the click listener and, after
    // castView, fill the typed avatar field.
    View view = Utils.findRequiredView(source, R.id.iv_avatar_two, "field 'mIvAvatarTwo' and method 'onViewClicked'");
    target.mIvAvatarTwo = Utils.castView(view, R.id.iv_avatar_two, "field 'mIvAvatarTwo'", VipHeadView.class);
    // Kept here so unbind() can still reach the view to remove its listener after the target's
    // field has been nulled.
    avatarTwoView = view;
    view.setOnClickListener(new RankDetailHeaderClickListenerC(this,target));
    target.mIvRankThree = Utils.findRequiredViewAsType(source, R.id.iv_rank_three, "field 'mIvRankThree'", ImageView.class);
    target.mTvRankThree = Utils.findRequiredViewAsType(source, R.id.tv_rank_three, "field 'mTvRankThree'", TextView.class);
    target.mTvNameThree = Utils.findRequiredViewAsType(source, R.id.tv_name_three, "field 'mTvNameThree'", VipTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar_three, "field 'mIvAvatarThree' and method 'onViewClicked'");
    target.mIvAvatarThree = Utils.castView(view, R.id.iv_avatar_three, "field 'mIvAvatarThree'", VipHeadView.class);
    avatarThreeView = view;
    view.setOnClickListener(new RankDetailHeaderClickListenerB(this,target));
    target.mIvRankOne = Utils.findRequiredViewAsType(source, R.id.iv_rank_one, "field 'mIvRankOne'", ImageView.class);
    target.mTvRankOne = Utils.findRequiredViewAsType(source, R.id.tv_rank_one, "field 'mTvRankOne'", TextView.class);
    target.mTvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_name_one, "field 'mTvNameOne'", VipTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar_one, "field 'mIvAvatarOne' and method 'onViewClicked'");
    target.mIvAvatarOne = Utils.castView(view, R.id.iv_avatar_one, "field 'mIvAvatarOne'", VipHeadView.class);
    avatarOneView = view;
    view.setOnClickListener(new RankDetailHeaderClickListenerA(this,target));
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    RankDetailHeaderView target = this.target;
    // A second unbind() on the same binding fails here instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvRankTwo = null;
    target.mTvRankTwo = null;
    target.mTvNameTwo = null;
    target.mIvAvatarTwo = null;
    target.mIvRankThree = null;
    target.mTvRankThree = null;
    target.mTvNameThree = null;
    target.mIvAvatarThree = null;
    target.mIvRankOne = null;
    target.mTvRankOne = null;
    target.mTvNameOne = null;
    target.mIvAvatarOne = null;
    target.mEmptyView = null;

    // These fields are set only by the constructor, so this relies on construction having
    // finished; the listeners are removed so the avatars no longer refer to this binding or the
    // target.
    avatarTwoView.setOnClickListener(null);
    avatarTwoView = null;
    avatarThreeView.setOnClickListener(null);
    avatarThreeView = null;
    avatarOneView.setOnClickListener(null);
    avatarOneView = null;

  }

  /**
   * Avatar views with listeners attached, held only for unbind(); the other two fields below serve
   * the third and first slots the same way.
   */
  public View avatarTwoView;

  public View avatarThreeView;

  public View avatarOneView;

}
