/*
 * Delivers a debounced click to the postcard info activity's onViewClicked, which receives the
 * clicked View and must choose the action from it. Repeat clicks that come before the base class
 * re-enables are dropped.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendPostcardInfoActivity;
import com.renverio.renverio.module.trend.ui.TrendPostcardInfoActivity_ViewBinding;

public class PostcardInfoClickListener extends DebouncingOnClickListener {
    public final TrendPostcardInfoActivity_ViewBinding binding;
    public final TrendPostcardInfoActivity activity;

    public PostcardInfoClickListener(final TrendPostcardInfoActivity_ViewBinding binding, final TrendPostcardInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View v) {
        activity.onViewClicked(v);
    }
}
