/*
 * Forwards clicks on TrendDetailActivity views to the activity's onViewClicked with the clicked
 * view, so one handler can branch on which view was pressed; the ButterKnife base class filters
 * rapid repeat clicks before doClick runs.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendDetailActivity;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity_ViewBinding;

public class TrendDetailClickListener extends DebouncingOnClickListener {

    public final TrendDetailActivity_ViewBinding binding;
    public final TrendDetailActivity activity;

    public TrendDetailClickListener(TrendDetailActivity_ViewBinding binding, TrendDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
