/*
 * Hands a debounced click on the audio play view to that view's shared onViewClicked handler. The
 * handler picks its action from the clicked View, and the base class drops quick repeat clicks
 * before they get here.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReleaseAudioPlayView;
import com.renverio.renverio.module.trend.ui.TrendReleaseAudioPlayView_ViewBinding;

public class AudioPlayDeleteClickListener extends DebouncingOnClickListener {
    public final TrendReleaseAudioPlayView_ViewBinding binding;
    public final TrendReleaseAudioPlayView view;

    public AudioPlayDeleteClickListener(final TrendReleaseAudioPlayView_ViewBinding binding, final TrendReleaseAudioPlayView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(final View v) {
        view.onViewClicked(v);
    }
}
