/*
 * Routes clicks on the message screen's bound views to the activity's onViewClicked, passing the
 * clicked view so the activity can branch on it.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendMessageActivity;
import com.renverio.renverio.module.trend.ui.TrendMessageActivity_ViewBinding;

public class TrendMessageButtonClickListener extends DebouncingOnClickListener {

    public final TrendMessageActivity activity;
    public final TrendMessageActivity_ViewBinding binding;

    public TrendMessageButtonClickListener(TrendMessageActivity_ViewBinding binding, TrendMessageActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The ButterKnife base class calls doClick from onClick and drops further clicks until its
     * posted re-enable has run.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
