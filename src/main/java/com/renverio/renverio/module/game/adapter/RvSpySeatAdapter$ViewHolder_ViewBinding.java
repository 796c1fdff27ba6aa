/*
 * Looks up the child views of one seat row and stores them in the fields of a
 * RvSpySeatAdapter.ViewHolder, then reads one color and two pixel sizes from resources into the
 * holder. unbind later clears the view fields. The three wave values are written only here, so the
 * holder's wave setup gets them only if this binding has already run on that holder.
 */
package com.renverio.renverio.module.game.adapter;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

public class RvSpySeatAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  public RvSpySeatAdapter.ViewHolder target;

  public RvSpySeatAdapter$ViewHolder_ViewBinding(RvSpySeatAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, and the
    // message names the field. So any row layout bound here must contain every one of these ids
    // with matching view classes.
    target.mWvSpeaker = Utils.findRequiredViewAsType(source, R.id.wv_speaker, "field 'mWvSpeaker'", WaveView.class);
    target.mIvSeatWait = Utils.findRequiredViewAsType(source, R.id.iv_seat_wait, "field 'mIvSeatWait'", ImageView.class);
    target.mIvSeatLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_locked, "field 'mIvSeatLocked'", ImageView.class);
    target.mIvSeatMuted = Utils.findRequiredViewAsType(source, R.id.iv_seat_muted, "field 'mIvSeatMuted'", ImageView.class);
    target.mIvSeatUser = Utils.findRequiredViewAsType(source, R.id.iv_seat_user, "field 'mIvSeatUser'", VipHeadView.class);
    target.mTvSeatPos = Utils.findRequiredViewAsType(source, R.id.tv_seat_pos, "field 'mTvSeatPos'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvSeatUser = Utils.findRequiredViewAsType(source, R.id.tv_seat_user, "field 'mTvSeatUser'", VipTextView.class);
    target.mIvSeatReady = Utils.findRequiredViewAsType(source, R.id.iv_seat_ready, "field 'mIvSeatReady'", ImageView.class);
    target.mIvBigEmoji = Utils.findRequiredViewAsType(source, R.id.iv_big_emoji, "field 'mIvBigEmoji'", ImageView.class);
    target.mSeatLiaoView = Utils.findRequiredViewAsType(source, R.id.seat_liao_view, "field 'mSeatLiaoView'", RoomSeatLiaoView.class);
    // mLayoutUser and mLayoutDes are bound as plain View with no cast, because the adapter only
    // sets a click listener or visibility on them.
    target.mLayoutUser = Utils.findRequiredView(source, R.id.layout_user, "field 'mLayoutUser'");
    target.mIvDeath = Utils.findRequiredViewAsType(source, R.id.iv_death, "field 'mIvDeath'", ImageView.class);
    target.mTvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'mTvRole'", TextView.class);
    target.mIvGuess = Utils.findRequiredViewAsType(source, R.id.iv_guess, "field 'mIvGuess'", ImageView.class);
    target.mIvPk = Utils.findRequiredViewAsType(source, R.id.iv_pk, "field 'mIvPk'", ImageView.class);
    target.mLayoutDes = Utils.findRequiredView(source, R.id.layout_des, "field 'mLayoutDes'");
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mIvDesing = Utils.findRequiredViewAsType(source, R.id.iv_desing, "field 'mIvDesing'", ImageView.class);
    target.mIvSeatVoting = Utils.findRequiredViewAsType(source, R.id.iv_seat_voting, "field 'mIvSeatVoting'", ImageView.class);
    target.mTvSeatVote = Utils.findRequiredViewAsType(source, R.id.tv_seat_vote, "field 'mTvSeatVote'", TextView.class);
    target.mLayoutVoteUser = Utils.findRequiredViewAsType(source, R.id.layout_vote_user, "field 'mLayoutVoteUser'", LinearLayout.class);
    target.mSpeakerProgressView = Utils.findRequiredViewAsType(source, R.id.cpv_speaker, "field 'mSpeakerProgressView'", CircleProgressView.class);

    // The values come from the row's own context, so the color and sizes follow that context's
    // theme and screen density. getDimensionPixelSize turns each dimension into whole pixels.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mWaveColor = ContextCompat.getColor(context, R.color.color_wave);
    target.mWaveMaxRadius = res.getDimensionPixelSize(R.dimen.dp_50);
    target.mWaveInitialRadius = res.getDimensionPixelSize(R.dimen.dp_20);
  }

  @Override
  public void unbind() {
    // The holder is kept in a local before this.target is cleared, so its fields can still be
    // nulled below. A second unbind fails at the null check instead of touching the holder again.
    RvSpySeatAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared. The three int wave values set in the constructor stay on
    // the holder.
    target.mWvSpeaker = null;
    target.mIvSeatWait = null;
    target.mIvSeatLocked = null;
    target.mIvSeatMuted = null;
    target.mIvSeatUser = null;
    target.mTvSeatPos = null;
    target.mTvState = null;
    target.mTvSeatUser = null;
    target.mIvSeatReady = null;
    target.mIvBigEmoji = null;
    target.mSeatLiaoView = null;
    target.mLayoutUser = null;
    target.mIvDeath = null;
    target.mTvRole = null;
    target.mIvGuess = null;
    target.mIvPk = null;
    target.mLayoutDes = null;
    target.mTvDes = null;
    target.mIvDesing = null;
    target.mIvSeatVoting = null;
    target.mTvSeatVote = null;
    target.mLayoutVoteUser = null;
    target.mSpeakerProgressView = null;
  }
}
