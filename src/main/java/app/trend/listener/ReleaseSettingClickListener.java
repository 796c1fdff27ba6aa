/*
 * Forwards a debounced click to the release activity's shared onViewClicked, which works out the
 * action from the View passed in. The base class drops quick repeat clicks.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReleaseActivity;
import com.renverio.renverio.module.trend.ui.TrendReleaseActivity_ViewBinding;

public class ReleaseSettingClickListener extends DebouncingOnClickListener {
    public final TrendReleaseActivity_ViewBinding binding;
    public final TrendReleaseActivity activity;

    public ReleaseSettingClickListener(final TrendReleaseActivity_ViewBinding binding, final TrendReleaseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View v) {
        activity.onViewClicked(v);
    }
}
