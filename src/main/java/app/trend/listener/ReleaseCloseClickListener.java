/*
 * Routes a debounced click to the release activity's onViewClicked, which picks its action from
 * the clicked View. The base class drops repeat clicks made before it re-enables.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReleaseActivity;
import com.renverio.renverio.module.trend.ui.TrendReleaseActivity_ViewBinding;

public class ReleaseCloseClickListener extends DebouncingOnClickListener {
    public final TrendReleaseActivity_ViewBinding binding;
    public final TrendReleaseActivity activity;

    public ReleaseCloseClickListener(final TrendReleaseActivity_ViewBinding binding, final TrendReleaseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View v) {
        activity.onViewClicked(v);
    }
}
