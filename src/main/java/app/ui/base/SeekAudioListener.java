package app.ui.base;

import com.renverio.renverio.base.TestActivity;
import com.renverio.renverio.widget.SeekAudioLayout;

/**
 * All three seek callbacks are empty, so seeking triggers nothing in the activity.
 */
public class SeekAudioListener implements SeekAudioLayout.OnSeekListener {
    public final TestActivity activity;

    public SeekAudioListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartSeek(SeekAudioLayout audioLayout) {

    }

    @Override
    public void onSeekProgress(SeekAudioLayout audioLayout, float percent) {

    }

    @Override
    public void onStopSeek(SeekAudioLayout audioLayout) {

    }
}
