/*
 * Passes a debounced click to the release activity's shared onViewClicked, which chooses its
 * action from the View passed in. Clicks that arrive while the base class is still disabled never
 * reach it.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReleaseActivity;
import com.renverio.renverio.module.trend.ui.TrendReleaseActivity_ViewBinding;

public class ReleaseAitClickListener extends DebouncingOnClickListener {
    public final TrendReleaseActivity_ViewBinding binding;
    public final TrendReleaseActivity activity;

    public ReleaseAitClickListener(final TrendReleaseActivity_ViewBinding binding, final TrendReleaseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View v) {
        activity.onViewClicked(v);
    }
}
