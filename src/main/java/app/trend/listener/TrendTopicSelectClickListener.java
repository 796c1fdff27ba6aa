/*
 * Passes debounced clicks to TrendTopicSelectActivity.onViewClicked, which takes no argument, so
 * the activity cannot tell from this call which view was pressed; ButterKnife's base class drops
 * rapid repeat taps before doClick runs.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendTopicSelectActivity;
import com.renverio.renverio.module.trend.ui.TrendTopicSelectActivity_ViewBinding;

public class TrendTopicSelectClickListener extends DebouncingOnClickListener {

    public final TrendTopicSelectActivity_ViewBinding binding;
    public final TrendTopicSelectActivity activity;

    public TrendTopicSelectClickListener(TrendTopicSelectActivity_ViewBinding binding, TrendTopicSelectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked();
    }
}
