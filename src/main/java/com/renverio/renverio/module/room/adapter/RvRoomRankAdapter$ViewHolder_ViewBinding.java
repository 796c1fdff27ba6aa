/*
 * Binds the six view fields of a ranking-row holder to views looked up by id under the row's root
 * view, and nulls them again on unbind. The constructor fills every field at once. unbind works
 * once per binding: it clears target first, so a second call finds nothing and throws.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvRoomRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were assigned; set to null by unbind, and that null is what marks the
   * binding as already cleared.
   */
  public RvRoomRankAdapter.ViewHolder target;

  public RvRoomRankAdapter$ViewHolder_ViewBinding(RvRoomRankAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type, so a layout mismatch surfaces when the holder is created rather than on first
    // use.
    target.mIvRankIndex = Utils.findRequiredViewAsType(source, R.id.iv_punish_icon, "field 'mIvRankIndex'", ImageView.class);
    target.mTvRankIndex = Utils.findRequiredViewAsType(source, R.id.tv_reply_count, "field 'mTvRankIndex'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_no_show, "field 'mTvName'", VipTextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_tts_speed, "field 'mTvTitle'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_voice_reward_time, "field 'mTvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be nulled before the fields are cleared.
    RvRoomRankAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvRankIndex = null;
    target.mTvRankIndex = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvTitle = null;
    target.mTvValue = null;
  }
}
