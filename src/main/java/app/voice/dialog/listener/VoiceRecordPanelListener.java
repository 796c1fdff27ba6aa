/*
 * Reacts to the record panel: starting a recording starts mix recording on the dialog's
 * mPanelVoice, while a finished recording is ignored here.
 */
package app.voice.dialog.listener;

import android.net.Uri;

import com.renverio.renverio.module.voice.ui.dialog.VoiceRecordDialog;
import com.renverio.renverio.widget.panel.RecordPanelView;

public class VoiceRecordPanelListener implements RecordPanelView.RecordListener {
    public final VoiceRecordDialog dialog;

    public VoiceRecordPanelListener(VoiceRecordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRecordStart() {
        // Reads the dialog's mPanelVoice field directly, so that panel must already be set when
        // recording starts.
        dialog.mPanelVoice.startMixRecording();
    }

    @Override
    public void onRecordFinish(Uri uri, int i) {
        // doNothing
    }
}
