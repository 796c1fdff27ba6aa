/*
 * Links the home screen's seek bar to the music player. The time label follows the bar, a drag
 * pauses playback, and releasing the bar seeks to the chosen position.
 */
package app.music.listeners;

import app.common.util.DateUtils;

import android.widget.SeekBar;

import com.renverio.renverio.module.music.ui.MusicHomeActivity;

public class MusicHomeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  public final MusicHomeActivity activity;

  /**
   * Set at the start of each drag and read when it ends, so it carries the player's state across
   * one drag.
   */
  public boolean wasPlaying;

  public MusicHomeSeekBarListener(MusicHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Progress is treated as milliseconds, so integer division by 1000 gives whole seconds, for
    // example 125400 becomes 125 before formatting.
    activity.mTvPlayerTimeProgress.setText(DateUtils.formatMinutesSeconds(progress / 1000));
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    // The state is captured before pause is called so that the stop handler can decide whether to
    // resume.
    wasPlaying = MusicHomeActivity.getMusicPlayer(activity).isPlaying();
    MusicHomeActivity.getMusicPlayer(activity).pause();
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    // The seek happens before any resume, so playback restarts from the new position.
    MusicHomeActivity.getMusicPlayer(activity).seekTo(seekBar.getProgress());
    // Resume only if playback was running when the drag started and the end was not reached.
    if (wasPlaying && seekBar.getProgress() < seekBar.getMax()) {
      MusicHomeActivity.getMusicPlayer(activity).resume();
    }
  }
}
