/*
 * Displays an audio clip's controls: an optional cover image, a play/stop button, a playing
 * animation and a seconds counter. The playing flag guards startPlaying and stopPlaying, so the
 * icon and animation change only on a real change of state. setVoice must receive the clip length
 * before setProgress can count down from it. Clicks arrive in onViewClicked and are passed to the
 * OnAudioPlayListener, which may be null. Deleting also clears the cover in this view.
 */
package com.renverio.renverio.module.trend.ui;

import com.opensource.svgaplayer.SVGAVideoEntity;
import app.common.manager.SvgaLoader;
import app.common.util.ImageLoader;
import app.common.util.DisplayUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.opensource.svgaplayer.SVGAImageView;
import com.renverio.cpdd.R;

public class TrendReleaseAudioPlayView extends FrameLayout {

  public ImageView mIvImage;
  public ImageView mIvDelete;
  public ImageView mIvCoverAdd;
  public TextView mTvCoverAddTip;
  public View mViewBottomBg;
  public ImageView mIvPlay;
  public SVGAImageView mIvPlaying;
  public TextView mTvSecond;

  public static interface OnAudioPlayListener {

    void onImageClick();

    void onDelete();

    void onPlay();
  }

  /**
   * Clip length in whole seconds, set by setVoice and used as the starting value of the countdown.
   */
  public int duration;
  public boolean playing = false;

  public OnAudioPlayListener eventListener;

  public String coverPath;

  public Context context;

  public TrendReleaseAudioPlayView(Context context) {
    this(context, null);
  }

  public TrendReleaseAudioPlayView(Context context, AttributeSet attrs) {
    super(context, attrs);

    this.context = context;

    // The layout is attached to this view first. bind must follow it so the view fields exist
    // before the callback in loadPlayingAnimation uses mIvPlaying.
    LayoutInflater.from(context).inflate(R.layout.view_trend_release_audio_play, this, true);
    ButterKnife.bind(this);

    loadPlayingAnimation();
  }

  public String getCoverPath() {
    return coverPath;
  }

  public boolean isPlaying() {
    return playing;
  }

  public void startPlaying() {
    if (!playing) {
      playing = true;
      mIvPlay.setImageResource(R.mipmap.ic_trend_release_audio_stop);
      mIvPlaying.startAnimation();
    }
  }

  public void stopPlaying() {
    if (playing) {
      playing = false;
      mIvPlay.setImageResource(R.mipmap.ic_trend_release_audio_play);
      setProgress(0);
      // Parks the animation on frame 1 without playing, which matches the still frame set after
      // loading.
      mIvPlaying.stepToFrame(1, false);
    }
  }

  /**
   * Shows the remaining seconds.
   *
   * @param progress elapsed time in milliseconds
   */
  public void setProgress(float progress) {
    // Example: duration 15 and progress 4500 give 15 - 4.5 = 10.5, which is truncated to 10s. The
    // value goes negative once progress passes duration.
    int sec = (int) (duration - progress / 1000f);
    mTvSecond.setText(sec + "s");
  }

  public void setVoice(int sec) {
    duration = sec;
    mTvSecond.setText(sec + "s");
  }


  public void setOnEventListener(OnAudioPlayListener clickListener) {
    this.eventListener = clickListener;
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_image:
      case R.id.iv_cover_add:
        if (eventListener != null) {
          eventListener.onImageClick();
        }
        break;
      case R.id.iv_delete:
        if (eventListener != null) {
          eventListener.onDelete();
        }
        // The listener is told first. Then the cover path and image are cleared and the add icon
        // and its hint are shown again.
        coverPath = null;
        mIvImage.setImageDrawable(null);
        mIvCoverAdd.setVisibility(VISIBLE);
        mTvCoverAddTip.setVisibility(VISIBLE);
        break;
      case R.id.iv_play:
        if (eventListener != null) {
          eventListener.onPlay();
        }
        break;
    }
  }

  public void setCover(String cover) {
    coverPath = cover;
    // Loads the cover with 8dp rounded corners, then hides the add icon and its hint.
    ImageLoader.loadRoundedImage(context, cover, mIvImage, DisplayUtils.dpToPx(context, 8f));
    mIvCoverAdd.setVisibility(INVISIBLE);
    mTvCoverAddTip.setVisibility(INVISIBLE);
  }

  public final void loadPlayingAnimation() {
    // Loading is asynchronous. mIvPlaying gets its video item only when the callback runs, and the
    // animation then stays on frame 1 until startPlaying.
    SvgaLoader.getInstance()
        .loadFromAssets("svga/trend_audio_white.svga")
        .subscribe((SVGAVideoEntity videoItem) -> {
          mIvPlaying.setVideoItem(videoItem);
          mIvPlaying.stepToFrame(1, false);
        });
  }
}
