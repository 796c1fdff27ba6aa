package app.trend.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendDetailActivity;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity_ViewBinding;

public class TrendDetailClickListener extends O0000OOo_2 {

    public final TrendDetailActivity_ViewBinding binding;
    public final TrendDetailActivity activity;

    public TrendDetailClickListener(TrendDetailActivity_ViewBinding binding, TrendDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(View p) {
        // Every click on the bound views goes to TrendDetailActivity.onViewClicked, which receives
        // the clicked view.
        activity.onViewClicked(p);
    }
}
