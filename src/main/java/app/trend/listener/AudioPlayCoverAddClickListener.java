/*
 * Sends a debounced click on the audio play view back to that view's onViewClicked. The base class
 * drops repeat clicks that arrive before it re-enables, and the handler tells the controls apart
 * by the View it is given.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReleaseAudioPlayView;
import com.renverio.renverio.module.trend.ui.TrendReleaseAudioPlayView_ViewBinding;

public class AudioPlayCoverAddClickListener extends DebouncingOnClickListener {
    public final TrendReleaseAudioPlayView_ViewBinding binding;
    public final TrendReleaseAudioPlayView view;

    public AudioPlayCoverAddClickListener(final TrendReleaseAudioPlayView_ViewBinding binding, final TrendReleaseAudioPlayView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(final View v) {
        view.onViewClicked(v);
    }
}
