/*
 * Binds the video-watch screen's views into a VideoWatchActivity and releases them again. The
 * constructor looks up each view by id in the source layout and assigns it to a field on the
 * target. It then hooks a click listener to the close icon. unbind undoes all of this and may be
 * called only once.
 */
package com.renverio.renverio.module.other.ui;

import butterknife.internal.Utils;

import app.ui.callback.VideoWatchClickListener;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class VideoWatchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses null here to mark the binding as already cleared.
   */
  public VideoWatchActivity target;

  /**
   * Kept only so that unbind can detach the close icon's listener.
   */
  public View closeView;

  public VideoWatchActivity_ViewBinding(VideoWatchActivity target, View source) {
    this.target = target;
    // findRequiredView fails with the quoted description if the id is missing from the layout.
    target.videoIcon = Utils.findRequiredView(source, R.id.videoIcon, "field 'videoIcon'");
    target.downloadLayout = Utils.findRequiredView(source, R.id.layoutDownload, "field 'downloadLayout'");
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'surfaceView'", SurfaceView.class);
    target.ivPlayerState = Utils.findRequiredViewAsType(source, R.id.iv_player_state, "field 'ivPlayerState'", ImageView.class);
    target.tvPlayerTimeProgress = Utils.findRequiredViewAsType(source, R.id.tv_player_time_progress, "field 'tvPlayerTimeProgress'", TextView.class);
    target.pbPlayer = Utils.findRequiredViewAsType(source, R.id.pb_player, "field 'pbPlayer'", ProgressBar.class);
    target.tvPlayerTimeTotal = Utils.findRequiredViewAsType(source, R.id.tv_player_time_total, "field 'tvPlayerTimeTotal'", TextView.class);
    // Only a listener is attached here; the close view is not stored on the activity.
    View view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new VideoWatchClickListener(this, target));
  }

  @Override
  public void unbind() {
    VideoWatchActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.videoIcon = null;
    target.downloadLayout = null;
    target.surfaceView = null;
    target.ivPlayerState = null;
    target.tvPlayerTimeProgress = null;
    target.pbPlayer = null;
    target.tvPlayerTimeTotal = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
