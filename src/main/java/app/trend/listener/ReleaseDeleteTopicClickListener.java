/*
 * Forwards a debounced click to the release activity's onViewClicked, which tells this control
 * from the others by the clicked View. Clicks that come while the base class is still disabled are
 * dropped.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReleaseActivity;
import com.renverio.renverio.module.trend.ui.TrendReleaseActivity_ViewBinding;

public class ReleaseDeleteTopicClickListener extends DebouncingOnClickListener {
    public final TrendReleaseActivity_ViewBinding binding;
    public final TrendReleaseActivity activity;

    public ReleaseDeleteTopicClickListener(final TrendReleaseActivity_ViewBinding binding, final TrendReleaseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View v) {
        activity.onViewClicked(v);
    }
}
