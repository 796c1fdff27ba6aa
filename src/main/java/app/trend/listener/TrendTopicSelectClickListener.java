package app.trend.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendTopicSelectActivity;
import com.renverio.renverio.module.trend.ui.TrendTopicSelectActivity_ViewBinding;

public class TrendTopicSelectClickListener extends O0000OOo_2 {

    public final TrendTopicSelectActivity_ViewBinding binding;
    public final TrendTopicSelectActivity activity;

    public TrendTopicSelectClickListener(TrendTopicSelectActivity_ViewBinding binding, TrendTopicSelectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(View p) {
        // Unlike the other click listeners, this one does not pass the clicked view on, because
        // the activity's onViewClicked takes no argument.
        activity.onViewClicked();
    }
}
