/*
 * Hands a debounced click to the release activity's onViewClicked handler, which tells controls
 * apart by the clicked View. Clicks made while the base class is still disabled are dropped before
 * reaching it.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReleaseActivity;
import com.renverio.renverio.module.trend.ui.TrendReleaseActivity_ViewBinding;

public class ReleaseTakePhotoClickListener extends DebouncingOnClickListener {
    public final TrendReleaseActivity_ViewBinding binding;
    public final TrendReleaseActivity activity;

    public ReleaseTakePhotoClickListener(final TrendReleaseActivity_ViewBinding binding, final TrendReleaseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View v) {
        activity.onViewClicked(v);
    }
}
