/*
 * Links the voice record panel to TrendDetailActivity. Starting a recording requests the
 * record-audio permission. A finished recording hides the keyboard panel, stores the clip's path
 * and length on the activity, and sends it as a comment.
 */
package app.trend.listener;

import lib.app.core.util.keyboard.panel.KeyboardHelper;

import android.net.Uri;

import com.renverio.renverio.module.trend.ui.TrendDetailActivity;
import com.renverio.renverio.widget.panel.RecordPanelView;

public class TrendRecordPanelListener implements RecordPanelView.RecordListener {

  public final TrendDetailActivity activity;

  public TrendRecordPanelListener(TrendDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRecordStart() {
    TrendDetailAudioPermissions.requestRecordAudio(this.activity);
  }

  @Override
  public void onRecordFinish(Uri path, int duration) {
    KeyboardHelper.hideKeyboard(this.activity.kplPanelView);
    // A null path or a zero duration skips the send. The keyboard is hidden in either case.
    if (path != null && duration != 0) {
      this.activity.voicePath = path.toString();
      this.activity.voiceSeconds = duration;
      this.activity.sendComment(true);
    }
  }
}
