/*
 * Routes long presses to TrendDetailHeaderView.onLongClick and returns its result unchanged; under
 * Android's OnLongClickListener contract, returning true consumes the press so no plain click
 * follows, while false lets the event continue.
 */
package app.trend.listener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView;
import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView_ViewBinding;

public class TrendDetailHeaderLongClickHandler implements View.OnLongClickListener {

    public final TrendDetailHeaderView_ViewBinding binding;
    public final TrendDetailHeaderView view;

    public TrendDetailHeaderLongClickHandler(TrendDetailHeaderView_ViewBinding binding, TrendDetailHeaderView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public boolean onLongClick(View p) {
        return view.onLongClick(p);
    }
}
