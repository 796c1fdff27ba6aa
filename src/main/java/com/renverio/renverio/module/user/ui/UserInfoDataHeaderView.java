/*
 * Header row of the profile data list, showing a voice-identification card, game account cards and
 * a music playlist summary, and playing the user's voice clip. bindUserInfo must run before the
 * section helpers, because they read the stored userInfo; each call redraws every section from
 * scratch. The play button's selected state follows playback: clicks set it, and the MusicPlayer
 * callbacks clear it on completion, interruption or stop. Whether userInfo belongs to the
 * logged-in user decides which empty states and edit entries appear.
 */
package com.renverio.renverio.module.user.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import app.audio.player.AudioEventListener;
import app.common.manager.UserDataManager;
import app.common.util.CdnUrl;
import app.common.util.ImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.cpdd.R;
import com.renverio.renverio.audio.MusicPlayer;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.bean.solromex.IdentifyResult;
import com.renverio.renverio.bean.solromex.IdentifyVoiceBean;
import com.renverio.renverio.bean.user.UserInfoGameCardBean;
import com.renverio.renverio.bean.user.UserInfoMusicBean;
import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoGameViewDialog;
import com.renverio.renverio.module.user.ui.dialog.UserInfoMusicDialog;

import java.util.List;

public class UserInfoDataHeaderView extends LinearLayout implements AudioEventListener {

  public TextView mTvFamilyTitle;

  public ImageView mIvVoiceAvatar;
  public ImageView mIvVoicePlay;
  public TextView mTvVoiceMain;
  public TextView mTvVoiceNo;
  public TextView mTvVoiceSub1;
  public TextView mTvVoiceSub2;
  public LinearLayout mLayoutVoiceSub;

  public View mLayoutGame;
  public LinearLayout mLayoutGameAccount;

  public View mLayoutMusic;
  public ImageView mIvMusic;
  public TextView mTvMusicTitle;
  public TextView mTvMusicDes;

  public OtherUserInfo userInfo;
  /**
   * Comes from the fragment's self-view flag; when true, tapping the voice card does not open the
   * identification page.
   */
  public boolean readOnly;

  /**
   * Set from resources by the view binding before any bind call; createItemLayoutParams multiplies
   * mDp1 by ten.
   */
  public int mDp1;
  public int mSp8;
  public int mColorChecking;

  /**
   * Created on first play by initMusicPlayer and released by releasePlayer; null until a clip is
   * played.
   */
  public MusicPlayer musicPlayer;

  public UserInfoDataHeaderView(Context context) {
    this(context, null);
  }

  public UserInfoDataHeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * The layout is inflated into this view before ButterKnife.bind, so the binding's lookups can
   * find the child views.
   */
  public UserInfoDataHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(VERTICAL);
    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    LayoutInflater.from(getContext()).inflate(R.layout.layout_user_info_data_header, this, true);
    ButterKnife.bind(this);
  }

  public void bindUserInfo(OtherUserInfo userInfo, boolean readOnly) {
    this.userInfo = userInfo;
    this.readOnly = readOnly;
    // The families title is hidden when groups is null or empty, to match the empty family list
    // below it.
    mTvFamilyTitle.setVisibility(this.userInfo.getGroups() == null || this.userInfo.getGroups().size() <= 0 ? GONE : VISIBLE);
    IdentifyResult identifyResult = userInfo.getVoiceData();
    // Without voice data, the card shows a placeholder avatar and label and hides the play button;
    // INVISIBLE keeps the button's space in the row.
    if (identifyResult == null) {
      ImageLoader.loadAvatar(getContext(), R.mipmap.ic_user_info_voice_identify_no, mIvVoiceAvatar);
      mIvVoicePlay.setVisibility(INVISIBLE);
      mTvVoiceMain.setText("声秘人");
      mTvVoiceNo.setVisibility(VISIBLE);
      mLayoutVoiceSub.setVisibility(GONE);
    } else {
      ImageLoader.loadAvatar(getContext(), CdnUrl.getMatchVoicesUrl(identifyResult.getMainVoice().get_id()), mIvVoiceAvatar);
      mIvVoicePlay.setVisibility(VISIBLE);
      mTvVoiceMain.setText(identifyResult.getMainVoice().getName());
      mTvVoiceNo.setVisibility(GONE);
      List<IdentifyVoiceBean> subVoiceBeans = identifyResult.getSubVoices();
      // Both sub-voice labels are cleared first so a rebind with fewer sub-voices leaves no old
      // names; for example, one sub-voice fills only the first label.
      mTvVoiceSub1.setText("");
      mTvVoiceSub2.setText("");
      if (subVoiceBeans != null && subVoiceBeans.size() > 0) {
        mTvVoiceSub1.setText(subVoiceBeans.get(0).getName());
      }
      if (subVoiceBeans != null && subVoiceBeans.size() > 1) {
        mTvVoiceSub2.setText(subVoiceBeans.get(1).getName());
      }
      mLayoutVoiceSub.setVisibility(VISIBLE);
    }
    bindGameCards();
    bindMusicInfo();
  }

  /**
   * TextUtils.equals treats two null ids as equal.
   */
  public final boolean isCurrentUser() {
    return userInfo != null
        && TextUtils.equals(userInfo.get_id(), UserDataManager.getInstance().getUserInfo().get_id());
  }

  /**
   * Each game item gets a right margin of ten dp units; for example, 30 px when mDp1 is 3.
   */
  public final MarginLayoutParams createItemLayoutParams() {
    MarginLayoutParams params = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.rightMargin = 10 * mDp1;
    return params;
  }

  /**
   * Does nothing if no clip has ever been played.
   */
  public void releasePlayer() {
    if (musicPlayer != null) {
      musicPlayer.release();
    }
  }

  @Override
  public void onStart(String position) {
    mIvVoicePlay.setSelected(true);
  }

  @Override
  public void onProgress(String position, long progress) {

  }

  @Override
  public void onCompletion(String position) {
    mIvVoicePlay.setSelected(false);
  }

  @Override
  public void onInterrupt(String position) {
    mIvVoicePlay.setSelected(false);
  }

  @Override
  public void onStop(String position) {
    mIvVoicePlay.setSelected(false);
  }

  /**
   * Target of the click listeners attached by the view binding; it branches on the clicked view's
   * id.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.layout_voice:
        // Opens the identification page only when readOnly is false and no voice result exists
        // yet.
        if (!readOnly && userInfo != null && userInfo.getVoiceData() == null) {
          ARouter.getInstance().build("/solromex/identify").navigation();
        }
        break;
      case R.id.iv_voice_play:
        if (userInfo != null) {
          // Selected means playing, so a second tap stops playback and resets the button.
          // Otherwise the button is selected before play so it shows playing at once, and a later
          // playback callback deselects it.
          if (mIvVoicePlay.isSelected()) {
            musicPlayer.stop();
            mIvVoicePlay.setSelected(false);
          } else {
            mIvVoicePlay.setSelected(true);
            // Must come before play so that musicPlayer exists and reports to this view.
            initMusicPlayer();
            musicPlayer.play(CdnUrl.getVoiceIdentifyUrl(userInfo.getVoiceData().getFileName()));
          }
        }
        break;
      case R.id.layout_music_info:
        if (userInfo != null) {
          new UserInfoMusicDialog(getContext())
              .withUser(userInfo.get_id(), userInfo.getNickname())
              .show();
        }
        break;
      default:
        break;
    }
  }

  /**
   * Registers this view as the callback once; later calls reuse the same player.
   */
  public final void initMusicPlayer() {
    if (musicPlayer == null) {
      musicPlayer = new MusicPlayer(getContext());
      musicPlayer.setCallback(this);
    }
  }

  public final void bindMusicInfo() {
    boolean currentUser = isCurrentUser();
    // With playlists, the description lists each title in corner brackets after the count and a
    // fixed label; for example, cards A and B give 2, the label, then 「A」 「B」. An owner with no
    // playlists sees a create prompt with disabled-style text and the icon selected. Anyone else
    // sees no music section.
    if (userInfo.getSongCardsCount() > 0) {
      mLayoutMusic.setVisibility(VISIBLE);
      mIvMusic.setSelected(false);
      mTvMusicTitle.setEnabled(true);
      mTvMusicDes.setEnabled(true);
      mTvMusicTitle.setText("我擅长的音乐歌单");
      StringBuilder builder = new StringBuilder();
      builder.append(userInfo.getSongCardsCount());
      builder.append("个歌单丨");
      for (UserInfoMusicBean music : userInfo.getSongCards()) {
        builder.append("「");
        builder.append(music.getTitle());
        builder.append("」 ");
      }
      mTvMusicDes.setText(builder.toString());
    } else if (currentUser) {
      mLayoutMusic.setVisibility(VISIBLE);
      mIvMusic.setSelected(true);
      mTvMusicTitle.setEnabled(false);
      mTvMusicDes.setEnabled(false);
      mTvMusicTitle.setText(R.string.layout_user_info_data_header_create_a_playlist);
      mTvMusicDes.setText(R.string.layout_user_info_data_header_11);
    } else {
      mLayoutMusic.setVisibility(GONE);
    }
  }

  public final void bindGameCards() {
    // Removes earlier cards so repeated binds do not stack duplicate views.
    mLayoutGameAccount.removeAllViews();
    boolean currentUser = isCurrentUser();
    List<UserInfoGameCardBean> cards = userInfo.getGameCards();
    // With no cards, the owner gets one empty account view that opens the edit dialog; other
    // viewers see the section hidden.
    if (cards == null || cards.isEmpty()) {
      if (currentUser) {
        UserInfoGameAccountView accountView = new UserInfoGameAccountView(getContext());
        accountView.bindData(null, true);
        accountView.setOnClickListener(v -> {
          UserInfoGameUpdateDialog dialog = new UserInfoGameUpdateDialog(getContext());
          dialog.show();
        });
        mLayoutGameAccount.addView(accountView, createItemLayoutParams());
        mLayoutGame.setVisibility(VISIBLE);
      } else {
        mLayoutGame.setVisibility(GONE);
      }
    } else {
      mLayoutGame.setVisibility(VISIBLE);
      for (UserInfoGameCardBean card : cards) {
        UserInfoGameAccountView accountView = new UserInfoGameAccountView(getContext());
        // currentUser is captured for each card: the owner edits the tapped card among all cards,
        // while others get a view dialog of every card under the nickname.
        accountView.bindData(card, currentUser);
        accountView.setOnClickListener(v -> {
          if (currentUser) {
            UserInfoGameUpdateDialog dialog = new UserInfoGameUpdateDialog(getContext());
            dialog.bindCards(cards, card).show();
          } else {
            UserInfoGameViewDialog dialog = new UserInfoGameViewDialog(getContext());
            dialog.setTitleAndCards(userInfo.getNickname(), userInfo.getGameCards()).show();
          }
        });
        mLayoutGameAccount.addView(accountView, createItemLayoutParams());
      }
      // The owner gets an add button while fewer than three cards exist
      if (currentUser && cards.size() < 3) {
        UserInfoGameAccountAddView addView = new UserInfoGameAccountAddView(getContext());
        addView.setOnClickListener(v -> {
          UserInfoGameUpdateDialog dialog = new UserInfoGameUpdateDialog(getContext());
          dialog.bindCards(cards, null).show();
        });
        mLayoutGameAccount.addView(addView, createItemLayoutParams());
      }
    }
  }
}
