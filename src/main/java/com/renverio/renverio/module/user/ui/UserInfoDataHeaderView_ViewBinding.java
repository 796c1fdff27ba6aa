/*
 * Wires UserInfoDataHeaderView to its inflated layout. The constructor finds each child view by id
 * and stores it on the target, attaches click listeners to four views, and resolves a color and
 * two pixel sizes from resources. The listeners receive both this binding and the target, and the
 * four view fields keep the clicked views so unbind can detach them. unbind sets every view field
 * on the target to null, removes the four listeners, and throws if called a second time.
 */
package com.renverio.renverio.module.user.ui;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.user.callback.UserInfoDataHeaderGameClickListener;
import app.user.callback.UserInfoDataHeaderMusicInfoClickListener;
import app.user.callback.UserInfoDataHeaderVoiceClickListener;
import app.user.callback.UserInfoDataHeaderVoicePlayClickListener;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class UserInfoDataHeaderView_ViewBinding implements Unbinder {
  public UserInfoDataHeaderView target;

  /**
   * Views that received click listeners; they are kept so unbind can remove those listeners.
   */
  public View voicePlayView;

  public View gameView;

  public View musicInfoView;

  public View voiceView;

  public UserInfoDataHeaderView_ViewBinding(UserInfoDataHeaderView target, View source) {
    this.target = target;

    View view;
    target.mTvFamilyTitle = Utils.findRequiredViewAsType(source, R.id.tv_family_title, "field 'mTvFamilyTitle'", TextView.class);
    target.mIvVoiceAvatar = Utils.findRequiredViewAsType(source, R.id.iv_voice_avatar, "field 'mIvVoiceAvatar'", ImageView.class);
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.iv_voice_play, "field 'mIvVoicePlay' and method 'onViewClicked'");
    target.mIvVoicePlay = Utils.castView(view, R.id.iv_voice_play, "field 'mIvVoicePlay'", ImageView.class);
    voicePlayView = view;
    // The play button both fills mIvVoicePlay and gets a listener built from this binding and the
    // target.
    view.setOnClickListener(new UserInfoDataHeaderVoicePlayClickListener(this, target));
    target.mTvVoiceMain = Utils.findRequiredViewAsType(source, R.id.tv_voice_main, "field 'mTvVoiceMain'", TextView.class);
    target.mTvVoiceNo = Utils.findRequiredViewAsType(source, R.id.tv_voice_no, "field 'mTvVoiceNo'", TextView.class);
    target.mTvVoiceSub1 = Utils.findRequiredViewAsType(source, R.id.tv_voice_sub1, "field 'mTvVoiceSub1'", TextView.class);
    target.mTvVoiceSub2 = Utils.findRequiredViewAsType(source, R.id.tv_voice_sub2, "field 'mTvVoiceSub2'", TextView.class);
    target.mLayoutVoiceSub = Utils.findRequiredViewAsType(source, R.id.layout_voice_sub, "field 'mLayoutVoiceSub'", LinearLayout.class);
    // layout_game is stored as a plain View, so no cast is needed, and it gets its own listener.
    view = Utils.findRequiredView(source, R.id.layout_game, "field 'mLayoutGame' and method 'onViewClicked'");
    target.mLayoutGame = view;
    gameView = view;
    view.setOnClickListener(new UserInfoDataHeaderGameClickListener(this, target));
    target.mLayoutGameAccount = Utils.findRequiredViewAsType(source, R.id.layout_game_account, "field 'mLayoutGameAccount'", LinearLayout.class);
    target.mLayoutMusic = Utils.findRequiredView(source, R.id.layout_music, "field 'mLayoutMusic'");
    target.mIvMusic = Utils.findRequiredViewAsType(source, R.id.iv_music, "field 'mIvMusic'", ImageView.class);
    target.mTvMusicTitle = Utils.findRequiredViewAsType(source, R.id.tv_music_title, "field 'mTvMusicTitle'", TextView.class);
    target.mTvMusicDes = Utils.findRequiredViewAsType(source, R.id.tv_music_des, "field 'mTvMusicDes'", TextView.class);
    // layout_voice and layout_music_info get listeners but no field on the target; only this
    // binding keeps them.
    view = Utils.findRequiredView(source, R.id.layout_voice, "method 'onViewClicked'");
    voiceView = view;
    view.setOnClickListener(new UserInfoDataHeaderVoiceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_music_info, "method 'onViewClicked'");
    musicInfoView = view;
    view.setOnClickListener(new UserInfoDataHeaderMusicInfoClickListener(this, target));
    // mDp1 and mSp8 become whole pixel sizes through getDimensionPixelSize, which rounds the
    // resource value.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mColorChecking = ContextCompat.getColor(context, R.color.color_info_checking);
    target.mDp1 = res.getDimensionPixelSize(R.dimen.dp_1);
    target.mSp8 = res.getDimensionPixelSize(R.dimen.sp_8);
  }

  @Override
  public void unbind() {
    UserInfoDataHeaderView target = this.target;
    // A second unbind throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFamilyTitle = null;
    target.mIvVoiceAvatar = null;
    target.mIvVoicePlay = null;
    target.mTvVoiceMain = null;
    target.mTvVoiceNo = null;
    target.mTvVoiceSub1 = null;
    target.mTvVoiceSub2 = null;
    target.mLayoutVoiceSub = null;
    target.mLayoutGame = null;
    target.mLayoutGameAccount = null;
    target.mLayoutMusic = null;
    target.mIvMusic = null;
    target.mTvMusicTitle = null;
    target.mTvMusicDes = null;

    // Detaching the listeners means later clicks no longer reach the listener objects built with
    // this binding and target.
    voicePlayView.setOnClickListener(null);
    voicePlayView = null;
    gameView.setOnClickListener(null);
    gameView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
    musicInfoView.setOnClickListener(null);
    musicInfoView = null;
  }
}
