/*
 * Routes debounced clicks on the postcard info screen's bound views to the activity's
 * onViewClicked, passing the clicked view so the activity can choose the action.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendPostcardInfoActivity;
import com.renverio.renverio.module.trend.ui.TrendPostcardInfoActivity_ViewBinding;

public class TrendPostcardInfoClickListener extends DebouncingOnClickListener {

    public final TrendPostcardInfoActivity activity;
    public final TrendPostcardInfoActivity_ViewBinding binding;

    public TrendPostcardInfoClickListener(TrendPostcardInfoActivity_ViewBinding binding, TrendPostcardInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The ButterKnife base onClick calls this and drops further clicks until its posted re-enable
     * has run.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
