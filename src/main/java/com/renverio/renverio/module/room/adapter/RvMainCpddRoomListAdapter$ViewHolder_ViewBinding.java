/*
 * Connects a RvMainCpddRoomListAdapter.ViewHolder to the views of one inflated room row. The
 * constructor finds each view by id in the row and stores it in the holder's public fields. unbind
 * sets those same fields back to null and drops the holder reference.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.emoji.widget.EmojiTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class RvMainCpddRoomListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvMainCpddRoomListAdapter.ViewHolder target;

  public RvMainCpddRoomListAdapter$ViewHolder_ViewBinding(RvMainCpddRoomListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with this id or the view is not of the given
    // class; the quoted text names the field in that error.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'mIndicatorView'", IndicatorView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", EmojiTextView.class);
    target.mIvLocked = Utils.findRequiredViewAsType(source, R.id.iv_locked, "field 'mIvLocked'", ImageView.class);
  }

  @Override
  public void unbind() {
    RvMainCpddRoomListAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mTvName = null;
    target.mTvCount = null;
    target.mIndicatorView = null;
    target.mTvType = null;
    target.mTvTitle = null;
    target.mIvLocked = null;
  }
}
