/*
 * Sends debounced clicks from the message screen's bound views to the activity's onViewClicked,
 * together with the view that was tapped.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendMessageActivity;
import com.renverio.renverio.module.trend.ui.TrendMessageActivity_ViewBinding;

public class TrendMessageClickListener extends DebouncingOnClickListener {

    public final TrendMessageActivity activity;
    public final TrendMessageActivity_ViewBinding binding;

    public TrendMessageClickListener(TrendMessageActivity_ViewBinding binding, TrendMessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached through the ButterKnife base onClick, which ignores repeat taps until it re-enables
     * itself on a later main-loop pass.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
