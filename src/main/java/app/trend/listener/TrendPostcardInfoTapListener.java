/*
 * Passes debounced taps from the postcard info screen's bound views to the activity's
 * onViewClicked, including the tapped view for branching.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendPostcardInfoActivity;
import com.renverio.renverio.module.trend.ui.TrendPostcardInfoActivity_ViewBinding;

public class TrendPostcardInfoTapListener extends DebouncingOnClickListener {

    public final TrendPostcardInfoActivity activity;
    public final TrendPostcardInfoActivity_ViewBinding binding;

    public TrendPostcardInfoTapListener(TrendPostcardInfoActivity_ViewBinding binding, TrendPostcardInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Invoked by the ButterKnife base class, which ignores repeat taps arriving before its posted
     * re-enable runs.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
