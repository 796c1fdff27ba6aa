/*
 * Attaches a RvDrawSeatAdapter.ViewHolder to its inflated seat layout. The constructor finds each
 * child view by id under source, checks its type and stores it in the holder's public field. It
 * then reads the wave color and two pixel radii from resources into the holder. unbind clears the
 * same view fields, and can succeed only once.
 */
package com.renverio.renverio.module.game.adapter;

import butterknife.internal.Utils;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

public class RvDrawSeatAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RvDrawSeatAdapter.ViewHolder target;

  public RvDrawSeatAdapter$ViewHolder_ViewBinding(RvDrawSeatAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent from
    // the layout or the view has another class, so a layout change fails when the holder is
    // created rather than later in bindItem.
    target.mWvSpeaker = Utils.findRequiredViewAsType(source, R.id.wv_speaker, "field 'mWvSpeaker'", WaveView.class);
    target.mIvSeatWait = Utils.findRequiredViewAsType(source, R.id.iv_seat_wait, "field 'mIvSeatWait'", ImageView.class);
    target.mIvSeatLocked = Utils.findRequiredViewAsType(source, R.id.iv_seat_locked, "field 'mIvSeatLocked'", ImageView.class);
    target.mIvSeatMuted = Utils.findRequiredViewAsType(source, R.id.iv_seat_muted, "field 'mIvSeatMuted'", ImageView.class);
    target.mIvSeatUser = Utils.findRequiredViewAsType(source, R.id.iv_seat_user, "field 'mIvSeatUser'", VipHeadView.class);
    target.mTvSeatScore = Utils.findRequiredViewAsType(source, R.id.tv_seat_score, "field 'mTvSeatScore'", TextView.class);
    target.mTvSeatUser = Utils.findRequiredViewAsType(source, R.id.tv_seat_user, "field 'mTvSeatUser'", VipTextView.class);
    target.mIvSeatReady = Utils.findRequiredViewAsType(source, R.id.iv_seat_ready, "field 'mIvSeatReady'", ImageView.class);
    target.mIvSeatVoting = Utils.findRequiredViewAsType(source, R.id.iv_seat_voting, "field 'mIvSeatVoting'", ImageView.class);
    target.mTvSeatState = Utils.findRequiredViewAsType(source, R.id.tv_seat_state, "field 'mTvSeatState'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    // Stored as a plain View with no type check, because the holder declares mIvBigEmoji as View.
    target.mIvBigEmoji = Utils.findRequiredView(source, R.id.iv_big_emoji, "field 'mIvBigEmoji'");
    target.mSeatLiaoView = Utils.findRequiredViewAsType(source, R.id.seat_liao_view, "field 'mSeatLiaoView'", RoomSeatLiaoView.class);

    // The holder's initWave copies mWaveColor, mWaveMaxRadius and mWaveInitialRadius into the
    // WaveView, so these must be set before it runs. getDimensionPixelSize converts each dimen to
    // whole device pixels.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mWaveColor = ContextCompat.getColor(context, R.color.color_wave);
    target.mWaveMaxRadius = res.getDimensionPixelSize(R.dimen.dp_50);
    target.mWaveInitialRadius = res.getDimensionPixelSize(R.dimen.dp_20);
  }

  @Override
  public void unbind() {
    RvDrawSeatAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The three int wave values are left as they are; only view references are cleared.
    target.mWvSpeaker = null;
    target.mIvSeatWait = null;
    target.mIvSeatLocked = null;
    target.mIvSeatMuted = null;
    target.mIvSeatUser = null;
    target.mTvSeatScore = null;
    target.mTvSeatUser = null;
    target.mIvSeatReady = null;
    target.mIvSeatVoting = null;
    target.mTvSeatState = null;
    target.mTvState = null;
    target.mIvBigEmoji = null;
    target.mSeatLiaoView = null;
  }
}
