/*
 * Routes a debounced click on the audio play view to that view's onViewClicked handler. The
 * handler receives the clicked View to decide what to do, and clicks arriving while the base class
 * is disabled never reach it.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReleaseAudioPlayView;
import com.renverio.renverio.module.trend.ui.TrendReleaseAudioPlayView_ViewBinding;

public class AudioPlayPlayClickListener extends DebouncingOnClickListener {
    public final TrendReleaseAudioPlayView_ViewBinding binding;
    public final TrendReleaseAudioPlayView view;

    public AudioPlayPlayClickListener(final TrendReleaseAudioPlayView_ViewBinding binding, final TrendReleaseAudioPlayView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(final View v) {
        view.onViewClicked(v);
    }
}
