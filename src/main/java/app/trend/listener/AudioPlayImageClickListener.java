/*
 * Forwards a debounced click on the audio play view to the view's onViewClicked. That method gets
 * the clicked View and must tell this control from the others by it, while the base class filters
 * out rapid repeats.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReleaseAudioPlayView;
import com.renverio.renverio.module.trend.ui.TrendReleaseAudioPlayView_ViewBinding;

public class AudioPlayImageClickListener extends DebouncingOnClickListener {
    public final TrendReleaseAudioPlayView_ViewBinding binding;
    public final TrendReleaseAudioPlayView view;

    public AudioPlayImageClickListener(final TrendReleaseAudioPlayView_ViewBinding binding, final TrendReleaseAudioPlayView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(final View v) {
        view.onViewClicked(v);
    }
}
