/*
 * Connects the record panel to the comment screen. Starting a recording first runs the microphone
 * permission flow. A finished recording closes the keyboard and, if usable, is stored on the
 * activity and sent as a voice comment.
 */
package app.trend.listener;

import lib.app.core.util.keyboard.panel.KeyboardHelper;

import android.net.Uri;

import com.renverio.renverio.module.trend.ui.TrendCommentActivity;
import com.renverio.renverio.widget.panel.RecordPanelView;

/**
 * Handles record callbacks from {@link com.renverio.renverio.widget.panel.RecordPanelView}
 * for the comment screen.
 */
public class TrendCommentRecordListener implements RecordPanelView.RecordListener {

  public final TrendCommentActivity activity;

  public TrendCommentRecordListener(TrendCommentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRecordStart() {
    TrendCommentPermissions.requestRecordPermission(activity);
  }

  @Override
  public void onRecordFinish(Uri audioUri, int durationSeconds) {
    KeyboardHelper.hideKeyboard(activity.kplPanelRoot);
    // A null URI or zero seconds sends nothing.
    if (audioUri != null && durationSeconds != 0) {
      activity.voicePath = audioUri.toString();
      activity.voiceSeconds = durationSeconds;
      activity.sendComment(true);
    }
  }
}
