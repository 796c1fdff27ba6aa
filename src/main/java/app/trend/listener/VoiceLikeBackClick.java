/*
 * Click listener for TrendVoiceLikeActivity: the ButterKnife debouncing base drops repeated taps,
 * then doClick hands the tapped view to the activity's shared onViewClicked handler.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendVoiceLikeActivity;
import com.renverio.renverio.module.trend.ui.TrendVoiceLikeActivity_ViewBinding;

public class VoiceLikeBackClick extends DebouncingOnClickListener {
    public final TrendVoiceLikeActivity_ViewBinding binding;
    public final TrendVoiceLikeActivity activity;

    public VoiceLikeBackClick(TrendVoiceLikeActivity_ViewBinding binding, TrendVoiceLikeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Forwards the same View it received; nothing else is done here.
        activity.onViewClicked(view);
    }
}
