/*
 * Looks up the download overlay and the player inside source and stores them in the view's fields;
 * unbind nulls both again.
 */
package com.renverio.renverio.widget.dallara;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.cpdd.R;

public class WatcherVideoView_ViewBinding implements Unbinder {
  public WatcherVideoView target;

  public WatcherVideoView_ViewBinding(WatcherVideoView target, View source) {
    this.target = target;

    target.downloadLayout = Utils.findRequiredView(source, R.id.layoutDownload, "field 'downloadLayout'");
    // Throws if the view with this id is missing or is not a WatcherPlayerView.
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", WatcherPlayerView.class);
  }

  @Override
  public void unbind() {
    WatcherVideoView target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadLayout = null;
    target.videoplayer = null;
  }
}
