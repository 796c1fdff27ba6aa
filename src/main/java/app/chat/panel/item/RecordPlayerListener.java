/*
 * Passes audio player events for a recording back to RecordPanelView. Progress updates the length
 * label, and interrupt, completion and stop each call stopPlayRecord. Start is ignored.
 */
package app.chat.panel.item;

import app.audio.player.AudioEventListener;
import app.common.util.DateUtils;

import com.renverio.renverio.widget.panel.RecordPanelView;

public class RecordPlayerListener implements AudioEventListener {
    public final RecordPanelView panel;

    public RecordPlayerListener(RecordPanelView view) {
        this.panel = view;
    }

    @Override
    public void onStart(String file) {
    }

    @Override
    public void onInterrupt(String file) {
        this.panel.stopPlayRecord();
    }

    @Override
    public void onCompletion(String file) {
        this.panel.stopPlayRecord();
    }

    @Override
    public void onProgress(String file, long millis) {
        // The label shows whole seconds only, so 75400 ms becomes 75 before formatting and the
        // remainder is dropped.
        this.panel.tvRecordLength.setText(DateUtils.formatMinutesSeconds(millis / 1000));
    }

    @Override
    public void onStop(String file) {
        this.panel.stopPlayRecord();
    }
}
