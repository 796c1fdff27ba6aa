/*
 * Connects MsgViewHolderRelation's public view fields to views found by id in a given root view,
 * and clears them again on unbind. The constructor fills all eight fields. unbind nulls those same
 * fields and drops the target, so a second call throws.
 */
package com.renverio.renverio.module.chat.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class MsgViewHolderRelation_ViewBinding implements Unbinder {
  public MsgViewHolderRelation target;

  public MsgViewHolderRelation_ViewBinding(MsgViewHolderRelation target, View source) {
    this.target = target;

    // Each findRequiredView call throws when its id is absent from source. The AsType variants
    // also check the view's class, so the layout must hold every id with a compatible type.
    target.mLayoutGroup = Utils.findRequiredViewAsType(source, R.id.layout_group, "field 'mLayoutGroup'", ConstraintLayout.class);
    // These two fields are typed as plain View, so no class check applies to them.
    target.mLayoutFinish = Utils.findRequiredView(source, R.id.layout_finish, "field 'mLayoutFinish'");
    target.mTvStateFinish = Utils.findRequiredView(source, R.id.tv_state_finish, "field 'mTvStateFinish'");
    target.mTvStateTimeout = Utils.findRequiredViewAsType(source, R.id.tv_state_timeout, "field 'mTvStateTimeout'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mIvCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'mIvCard'", ImageView.class);
    target.mLayoutRelation = Utils.findRequiredViewAsType(source, R.id.layout_relation, "field 'mLayoutRelation'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MsgViewHolderRelation target = this.target;
    // Clearing the target before nulling the fields makes unbind usable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutGroup = null;
    target.mLayoutFinish = null;
    target.mTvStateFinish = null;
    target.mTvStateTimeout = null;
    target.mTvTitle = null;
    target.mTvDes = null;
    target.mIvCard = null;
    target.mLayoutRelation = null;
  }
}
