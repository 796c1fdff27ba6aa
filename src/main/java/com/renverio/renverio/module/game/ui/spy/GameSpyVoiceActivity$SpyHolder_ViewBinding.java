/*
 * Binds the views of the spy game's holder inside GameSpyVoiceActivity to its fields. It covers
 * the seats, ready, start, PK, spy guess, death and voice-description layouts. Three of the views,
 * for ready, invite and voice done, also get click listeners. unbind nulls every holder field and
 * detaches those three listeners. This binding implements Unbinder directly, so there is no parent
 * binding to chain to.
 */
package com.renverio.renverio.module.game.ui.spy;

import butterknife.internal.Utils;

import app.game.voice.listeners.binding.click.spy.SpyVoiceReadyListener;
import app.game.voice.listeners.binding.click.spy.SpyVoiceDoneListener;
import app.game.voice.listeners.binding.click.spy.SpyVoiceInviteListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class GameSpyVoiceActivity$SpyHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. A null value marks the binding as already cleared.
   */
  public GameSpyVoiceActivity.SpyHolder target;

  /**
   * Kept only so unbind can detach the ready view's listener.
   */
  public View readyClickView;

  /**
   * Kept only so unbind can detach the invite view's listener.
   */
  public View inviteClickView;

  /**
   * Kept only so unbind can detach the voice-done view's listener.
   */
  public View voiceDoneClickView;

  /**
   * Every lookup here is required. One missing id or mismatched view type makes the constructor
   * throw, naming the field, and leaves the holder partly bound.
   */
  public GameSpyVoiceActivity$SpyHolder_ViewBinding(final GameSpyVoiceActivity.SpyHolder target,
      View source) {
    this.target = target;

    target.mTvRoleCount = Utils.findRequiredViewAsType(source, R.id.tv_role_count, "field 'mTvRoleCount'", TextView.class);
    target.mTvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'mTvWord'", TextView.class);
    target.mRvSeats = Utils.findRequiredViewAsType(source, R.id.rv_seats, "field 'mRvSeats'", RecyclerView.class);
    View view;
    // The ready view is looked up once, then used for both the field and its click listener.
    view = Utils.findRequiredView(source, R.id.tv_ready, "field 'mTvReady' and method 'onViewClickedWithReady'");
    target.mTvReady = Utils.castView(view, R.id.tv_ready, "field 'mTvReady'", TextView.class);
    readyClickView = view;
    view.setOnClickListener(new SpyVoiceReadyListener(this,target));
    // The invite view is handled the same way and given its own listener class.
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'mTvInvite' and method 'onViewClickedWithReady'");
    target.mTvInvite = Utils.castView(view, R.id.tv_invite, "field 'mTvInvite'", TextView.class);
    inviteClickView = view;
    view.setOnClickListener(new SpyVoiceInviteListener(this,target));
    // Container layouts are bound as plain View with no type cast.
    target.mLayoutReady = Utils.findRequiredView(source, R.id.layout_ready, "field 'mLayoutReady'");
    target.mIvGameState = Utils.findRequiredViewAsType(source, R.id.iv_game_state, "field 'mIvGameState'", ImageView.class);
    target.mLayoutStart = Utils.findRequiredView(source, R.id.layout_game_start, "field 'mLayoutStart'");
    target.mTvStartWord = Utils.findRequiredViewAsType(source, R.id.tv_start_word, "field 'mTvStartWord'", TextView.class);
    target.mLayoutPk = Utils.findRequiredView(source, R.id.layout_pk, "field 'mLayoutPk'");
    target.mRvUserPk = Utils.findRequiredViewAsType(source, R.id.rv_user_pk, "field 'mRvUserPk'", RecyclerView.class);
    target.mTvPkDesc = Utils.findRequiredViewAsType(source, R.id.tv_pk_desc, "field 'mTvPkDesc'", TextView.class);
    target.mLayoutSpyGuess = Utils.findRequiredView(source, R.id.layout_spy_guess, "field 'mLayoutSpyGuess'");
    target.mIvSpyGuessAvatar = Utils.findRequiredViewAsType(source, R.id.iv_spy_guess_avatar, "field 'mIvSpyGuessAvatar'", VipHeadView.class);
    target.mTvSpyGuessName = Utils.findRequiredViewAsType(source, R.id.tv_spy_guess_name, "field 'mTvSpyGuessName'", VipTextView.class);
    target.mLayoutDeath = Utils.findRequiredView(source, R.id.layout_death, "field 'mLayoutDeath'");
    target.mIvDeathAvatar = Utils.findRequiredViewAsType(source, R.id.iv_death_avatar, "field 'mIvDeathAvatar'", VipHeadView.class);
    target.mTvDeathDes = Utils.findRequiredViewAsType(source, R.id.tv_death_des, "field 'mTvDeathDes'", TextView.class);
    target.mLayoutStartDesc = Utils.findRequiredView(source, R.id.layout_start_desc, "field 'mLayoutStartDesc'");
    target.mIvDescCount = Utils.findRequiredViewAsType(source, R.id.iv_desc_count, "field 'mIvDescCount'", ImageView.class);
    target.mLayoutVoiceDesc = Utils.findRequiredView(source, R.id.layout_voice_desc, "field 'mLayoutVoiceDesc'");
    // SpyRandomDescView resolves from this same package, so it needs no import.
    target.mSpyRandomDescView = Utils.findRequiredViewAsType(source, R.id.view_spy_random_desc, "field 'mSpyRandomDescView'", SpyRandomDescView.class);
    target.mGameCurrentTip = Utils.findRequiredViewAsType(source, R.id.tv_current_tip, "field 'mGameCurrentTip'", TextView.class);
    // The voice-done view is the third and last of the clickable views.
    view = Utils.findRequiredView(source, R.id.tv_voice_done, "field 'mVoiceDone' and method 'onViewClickedWithReady'");
    target.mVoiceDone = Utils.castView(view, R.id.tv_voice_done, "field 'mVoiceDone'", TextView.class);
    voiceDoneClickView = view;
    view.setOnClickListener(new SpyVoiceDoneListener(this,target));
    target.mVoiceIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mVoiceIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    GameSpyVoiceActivity.SpyHolder target = this.target;
    // Calling unbind twice throws rather than nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared." );
    this.target = null;

    // Every field set in the constructor is nulled here, so adding a binding means adding its line
    // in both places.
    target.mTvRoleCount = null;
    target.mTvWord = null;
    target.mRvSeats = null;
    target.mTvReady = null;
    target.mTvInvite = null;
    target.mLayoutReady = null;
    target.mIvGameState = null;
    target.mLayoutStart = null;
    target.mTvStartWord = null;
    target.mLayoutPk = null;
    target.mRvUserPk = null;
    target.mTvPkDesc = null;
    target.mLayoutSpyGuess = null;
    target.mIvSpyGuessAvatar = null;
    target.mTvSpyGuessName = null;
    target.mLayoutDeath = null;
    target.mIvDeathAvatar = null;
    target.mTvDeathDes = null;
    target.mLayoutStartDesc = null;
    target.mIvDescCount = null;
    target.mLayoutVoiceDesc = null;
    target.mSpyRandomDescView = null;
    target.mGameCurrentTip = null;
    target.mVoiceDone = null;
    target.mVoiceIcon = null;

    // Each listener is removed before its reference is dropped, so the views stop pointing back
    // into this binding.
    readyClickView.setOnClickListener(null);
    readyClickView = null;
    inviteClickView.setOnClickListener(null);
    inviteClickView = null;
    voiceDoneClickView.setOnClickListener(null);
    voiceDoneClickView = null;
  }
}
