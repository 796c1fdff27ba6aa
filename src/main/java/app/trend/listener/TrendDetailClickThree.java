/*
 * Forwards debounced clicks from a view bound in the trend detail activity's view binding to the
 * activity's shared click handler.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendDetailActivity;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity_ViewBinding;

public class TrendDetailClickThree extends DebouncingOnClickListener {
    public final TrendDetailActivity_ViewBinding binding;
    public final TrendDetailActivity activity;

    public TrendDetailClickThree(TrendDetailActivity_ViewBinding binding, TrendDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The ButterKnife debouncing base class filters rapid repeat clicks, so the activity sees
        // one call per tap and can branch on the view's id.
        activity.onViewClicked(view);
    }

}
