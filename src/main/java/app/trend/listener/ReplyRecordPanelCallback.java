/*
 * Links the record panel to the reply activity. Starting a recording first goes through the
 * RECORD_AUDIO permission flow. Finishing one hides the panel and then either re-enables
 * mIvCommentTake and mIvCommentDraw or stores the clip as the reply's voice.
 */
package app.trend.listener;

import com.app.core.util.kpswitch.util.PanelUtils;

import android.net.Uri;
import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReplyActivity;
import com.renverio.renverio.widget.panel.RecordPanelView;

public class ReplyRecordPanelCallback implements RecordPanelView.RecordListener {
    public final TrendReplyActivity activity;

    public ReplyRecordPanelCallback(TrendReplyActivity activity) {
       this.activity = activity;
    }

    @Override
    public void onRecordStart() {
       ReplyAudioPermissionHelper.requestRecordPermission(activity);
    }

    @Override
    public void onRecordFinish(Uri uri, int length) {
       PanelUtils.hidePanel(activity.mKplPanelRoot);
       // A null uri or zero length counts as no recording, so both buttons are re-enabled. A real
       // clip, e.g. 8 seconds, disables them, saves the path and length, and shows mLlSelectVoice.
       if (uri == null || length == 0) {
          activity.mIvCommentTake.setEnabled(true);
          activity.mIvCommentDraw.setEnabled(true);
       } else {
          activity.mIvCommentDraw.setEnabled(false);
          activity.mIvCommentTake.setEnabled(false);
          activity.voicePath = uri.toString();
          activity.voiceSeconds = length;
          activity.mApvVoice.setAudioLength(length);
          activity.mLlSelectVoice.setVisibility(View.VISIBLE);
       }
    }
}
