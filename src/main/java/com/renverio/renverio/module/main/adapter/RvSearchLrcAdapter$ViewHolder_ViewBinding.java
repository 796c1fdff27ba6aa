/*
 * Binds the four text views of a lyric search row onto the holder's fields when constructed with
 * the row view, and clears those fields again in unbind, which may run only once.
 */
package com.renverio.renverio.module.main.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class RvSearchLrcAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvSearchLrcAdapter.ViewHolder target;

  public RvSearchLrcAdapter$ViewHolder_ViewBinding(RvSearchLrcAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not a
    // TextView; the quoted field name appears in that exception's message.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSinger = Utils.findRequiredViewAsType(source, R.id.tv_singer, "field 'mTvSinger'", TextView.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
    target.mTvPreview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'mTvPreview'", TextView.class);
  }

  @Override
  public void unbind() {
    RvSearchLrcAdapter.ViewHolder target = this.target;
    // Because target is nulled right after this check, a second unbind call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvSinger = null;
    target.mTvDuration = null;
    target.mTvPreview = null;
  }
}
