/*
 * Click listener for TrendVoiceHomeActivity: the ButterKnife debouncing base drops repeated taps,
 * then doClick hands the tapped view to the activity's shared onViewClicked handler.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity;
import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity_ViewBinding;

public class VoiceHomeGiftClick extends DebouncingOnClickListener {

    public final TrendVoiceHomeActivity_ViewBinding binding;
    public final TrendVoiceHomeActivity activity;

    public VoiceHomeGiftClick(TrendVoiceHomeActivity_ViewBinding binding, TrendVoiceHomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // Forwards the same View it received; nothing else is done here.
        activity.onViewClicked(p);
    }
}
