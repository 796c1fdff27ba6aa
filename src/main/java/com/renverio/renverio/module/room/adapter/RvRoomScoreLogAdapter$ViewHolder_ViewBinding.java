/*
 * Assigns the seven views of a singing-score log row to its holder by id: index, two avatars,
 * nickname, room tag, score and scorer count. It nulls them on unbind. The constructor runs
 * lookups for every field up front. unbind clears target before the fields, so it can succeed only
 * once and throws if called again.
 */
package com.renverio.renverio.module.room.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.RoomUserTagView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvRoomScoreLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the guard uses that to reject a repeated call.
   */
  public RvRoomScoreLogAdapter.ViewHolder target;

  public RvRoomScoreLogAdapter$ViewHolder_ViewBinding(RvRoomScoreLogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Any id missing from the row layout, or bound to a view of another class, raises an exception
    // naming the field when the holder is built.
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
    target.mIvAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_avatar_2, "field 'mIvAvatar2'", VipHeadView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", VipTextView.class);
    target.mViewRoomTag = Utils.findRequiredViewAsType(source, R.id.view_room_tag, "field 'mViewRoomTag'", RoomUserTagView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    // The scorer-count text view is the last field bound, and it is cleared together with the
    // others in unbind.
    target.mTvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_user_count, "field 'mTvUserCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the reference be cleared first and the fields still be
    // reached afterwards.
    RvRoomScoreLogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIndex = null;
    target.mIvAvatar = null;
    target.mIvAvatar2 = null;
    target.mTvNickName = null;
    target.mViewRoomTag = null;
    target.mTvScore = null;
    target.mTvUserCount = null;
  }
}
