/*
 * Seek callback for a SeekAudioLayout that holds its activity; its start, progress and end
 * callbacks all have empty bodies, so seeking triggers nothing here.
 */
package app.ui.base;

import com.renverio.renverio.base.TestActivity;
import com.renverio.renverio.widget.SeekAudioLayout;

public class SeekAudioListener implements SeekAudioLayout.ConsumerCallback {
    public final TestActivity activity;

    public SeekAudioListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSeekStart(SeekAudioLayout audioLayout) {

    }

    @Override
    public void onSeekProgress(SeekAudioLayout audioLayout, float percent) {

    }

    @Override
    public void onSeekEnd(SeekAudioLayout audioLayout) {

    }
}
