/*
 * Binds the nine views of a family notice row: the top badge, the title, the edit, delete and send
 * icons, the author's avatar and name, the time and the body. The constructor looks up each id in
 * the inflated row and throws if one is missing or has the wrong type. unbind clears its target
 * first and then nulls the same nine fields, so a second unbind throws.
 */
package com.renverio.renverio.module.chat.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvFamilyNoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvFamilyNoticeAdapter.ViewHolder target;

  public RvFamilyNoticeAdapter$ViewHolder_ViewBinding(RvFamilyNoticeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'mTvTop'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvUpdate = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'mIvUpdate'", ImageView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    // Avatar and name use the app's VIP widgets, so the layout must declare these ids with those
    // classes for the typed lookups to pass.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvSend = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'mIvSend'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RvFamilyNoticeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTop = null;
    target.mTvTitle = null;
    target.mIvUpdate = null;
    target.mIvDelete = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mIvSend = null;
    target.mTvContent = null;
  }
}
