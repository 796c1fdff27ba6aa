/*
 * Binds the icon, name, tag view, member count and sign text of one family row to
 * RvUserInfoFamilyAdapter.ViewHolder; unbind nulls all five and throws if the binding was already
 * cleared.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.chat.ui.family.FamilyTagView;

public class RvUserInfoFamilyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvUserInfoFamilyAdapter.ViewHolder target;

  public RvUserInfoFamilyAdapter$ViewHolder_ViewBinding(RvUserInfoFamilyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // The tag view must be a FamilyTagView, since the adapter calls bindTags on it.
    target.mFamilyTagView = Utils.findRequiredViewAsType(source, R.id.family_tag_view, "field 'mFamilyTagView'", FamilyTagView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // The field mTvSing is bound to the view with id tv_sign, so renaming either side means
    // changing the other as well.
    target.mTvSing = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSing'", TextView.class);
  }

  @Override
  public void unbind() {
    RvUserInfoFamilyAdapter.ViewHolder target = this.target;
    // The first unbind set target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvName = null;
    target.mFamilyTagView = null;
    target.mTvCount = null;
    target.mTvSing = null;
  }
}
