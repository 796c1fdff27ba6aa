/*
 * Hands each long press to the header view's own onLongClick and returns that boolean as is, so
 * the header view alone decides whether the press is consumed or passed on as an ordinary click.
 */
package app.trend.listener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView;
import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView_ViewBinding;

public class TrendDetailHeaderLongClickListener implements View.OnLongClickListener {

    public final TrendDetailHeaderView_ViewBinding binding;
    public final TrendDetailHeaderView view;

    public TrendDetailHeaderLongClickListener(TrendDetailHeaderView_ViewBinding binding, TrendDetailHeaderView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public boolean onLongClick(View p) {
        return view.onLongClick(p);
    }
}
