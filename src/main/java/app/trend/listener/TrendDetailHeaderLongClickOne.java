/*
 * Passes long presses on a view bound in the trend detail header to the header's own long-click
 * handler.
 */
package app.trend.listener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView;
import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView_ViewBinding;

public class TrendDetailHeaderLongClickOne implements View.OnLongClickListener {

    public final TrendDetailHeaderView_ViewBinding binding;
    public final TrendDetailHeaderView view;

    public TrendDetailHeaderLongClickOne(TrendDetailHeaderView_ViewBinding binding, TrendDetailHeaderView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public boolean onLongClick(View view1) {
        // Returns the header's result unchanged; under Android's contract, true consumes the press
        // and stops the normal click from firing.
        return view.onLongClick(view1);
    }

}
