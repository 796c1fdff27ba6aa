/*
 * Forwards debounced clicks from a view bound in the trend detail header's view binding to the
 * header's shared click handler.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView;
import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView_ViewBinding;

public class TrendDetailHeaderClickOne extends DebouncingOnClickListener {

    public final TrendDetailHeaderView_ViewBinding binding;
    public final TrendDetailHeaderView view;

    public TrendDetailHeaderClickOne(TrendDetailHeaderView_ViewBinding binding, TrendDetailHeaderView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View clicked) {
        // The ButterKnife debouncing base class filters rapid repeat clicks, so the header sees
        // one call per tap and can branch on the clicked view.
        view.onViewClicked(clicked);
    }

}
