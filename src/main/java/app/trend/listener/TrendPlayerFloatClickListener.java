/*
 * Routes debounced clicks on the floating player's bound controls to its onViewClicked, passing
 * the clicked view so the player can tell which control was used.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendPlayerFloatView;
import com.renverio.renverio.module.trend.ui.TrendPlayerFloatView_ViewBinding;

public class TrendPlayerFloatClickListener extends DebouncingOnClickListener {

    public final TrendPlayerFloatView view;
    public final TrendPlayerFloatView_ViewBinding binding;

    public TrendPlayerFloatClickListener(TrendPlayerFloatView_ViewBinding binding, TrendPlayerFloatView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * Called from the ButterKnife base onClick, which ignores repeats until a later main-loop
     * pass.
     */
    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}
