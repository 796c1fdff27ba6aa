/*
 * Routes debounced clicks from the new-user view's bound children to its onViewClicked, passing
 * the tapped view so the handler can tell them apart.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendNewUserView;
import com.renverio.renverio.module.trend.ui.TrendNewUserView_ViewBinding;

public class TrendNewUserViewClickListener extends DebouncingOnClickListener {

    public final TrendNewUserView view;
    public final TrendNewUserView_ViewBinding binding;

    public TrendNewUserViewClickListener(TrendNewUserView_ViewBinding binding, TrendNewUserView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * The ButterKnife base onClick calls this and suppresses repeat taps until it re-enables.
     */
    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}
