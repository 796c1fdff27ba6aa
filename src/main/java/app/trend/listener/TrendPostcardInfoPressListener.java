/*
 * Forwards debounced presses on the postcard info screen's bound views to the activity's
 * onViewClicked, along with the view that was pressed.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendPostcardInfoActivity;
import com.renverio.renverio.module.trend.ui.TrendPostcardInfoActivity_ViewBinding;

public class TrendPostcardInfoPressListener extends DebouncingOnClickListener {

    public final TrendPostcardInfoActivity activity;
    public final TrendPostcardInfoActivity_ViewBinding binding;

    public TrendPostcardInfoPressListener(TrendPostcardInfoActivity_ViewBinding binding, TrendPostcardInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached through the ButterKnife base onClick, which suppresses repeat presses until it
     * re-enables on a later main-loop pass.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
