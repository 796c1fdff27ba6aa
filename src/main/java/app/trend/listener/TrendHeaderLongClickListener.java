/*
 * Long-click listener that hands the pressed view to the header view's own onLongClick and returns
 * its answer. A true result tells Android the long press was consumed, so no ordinary click
 * follows it.
 */
package app.trend.listener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendCommentHeaderView;
import com.renverio.renverio.module.trend.ui.TrendCommentHeaderView_ViewBinding;

/**
 * Forwards long clicks to TrendCommentHeaderView.onLongClick.
 */
public class TrendHeaderLongClickListener implements View.OnLongClickListener {

    public final TrendCommentHeaderView_ViewBinding binding;
    public final TrendCommentHeaderView view;

    public TrendHeaderLongClickListener(TrendCommentHeaderView_ViewBinding binding,
                                        TrendCommentHeaderView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v) {
        return view.onLongClick(v);
    }
}
