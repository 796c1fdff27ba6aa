/*
 * Sends debounced clicks on a reward view bound in the trend detail header to the header's reward
 * handler, not to its general click handler.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView;
import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView_ViewBinding;

public class TrendDetailHeaderRewardClickOne extends DebouncingOnClickListener {

    public final TrendDetailHeaderView_ViewBinding binding;
    public final TrendDetailHeaderView view;

    public TrendDetailHeaderRewardClickOne(TrendDetailHeaderView_ViewBinding binding, TrendDetailHeaderView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View clicked) {
        // The ButterKnife debouncing base class filters rapid repeat taps, so a quick double tap
        // on the reward view opens the reward flow once.
        view.onRewardClick(clicked);
    }

}
