/*
 * Passes debounced clicks from the new-user view's bound children to its onViewClicked, including
 * the tapped view for branching.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendNewUserView;
import com.renverio.renverio.module.trend.ui.TrendNewUserView_ViewBinding;

public class TrendNewUserViewTapListener extends DebouncingOnClickListener {

    public final TrendNewUserView view;
    public final TrendNewUserView_ViewBinding binding;

    public TrendNewUserViewTapListener(TrendNewUserView_ViewBinding binding, TrendNewUserView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * The ButterKnife base class invokes this and drops repeat clicks until it re-enables itself.
     */
    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}
