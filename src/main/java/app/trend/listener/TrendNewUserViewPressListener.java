/*
 * Forwards debounced taps on the new-user view's bound children to its onViewClicked, along with
 * the view that was pressed.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendNewUserView;
import com.renverio.renverio.module.trend.ui.TrendNewUserView_ViewBinding;

public class TrendNewUserViewPressListener extends DebouncingOnClickListener {

    public final TrendNewUserView view;
    public final TrendNewUserView_ViewBinding binding;

    public TrendNewUserViewPressListener(TrendNewUserView_ViewBinding binding, TrendNewUserView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * Called by the ButterKnife base onClick, which ignores taps arriving before its posted
     * re-enable.
     */
    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}
