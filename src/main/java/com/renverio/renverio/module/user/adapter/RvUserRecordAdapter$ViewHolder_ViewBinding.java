/*
 * Binds the five views of a recording row into RvUserRecordAdapter.ViewHolder by id through
 * ButterKnife, and unbind clears them again.
 */
package com.renverio.renverio.module.user.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.AudioPlayView;

public class RvUserRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeated call.
   */
  public RvUserRecordAdapter.ViewHolder holder;

  public RvUserRecordAdapter$ViewHolder_ViewBinding(RvUserRecordAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // A missing id or a view of another class makes the lookup throw, so the row layout must
    // supply all five ids.
    holder.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    holder.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    holder.mSeekPlayer = Utils.findRequiredViewAsType(source, R.id.seek_player, "field 'mSeekPlayer'", AudioPlayView.class);
    holder.mBtnRelease = Utils.findRequiredViewAsType(source, R.id.btn_release, "field 'mBtnRelease'", TextView.class);
    holder.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RvUserRecordAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields so a second unbind throws rather than running again.
    this.holder = null;

    holder.mEtName = null;
    holder.mIvMore = null;
    holder.mSeekPlayer = null;
    holder.mBtnRelease = null;
    holder.mTvTime = null;

  }
}
