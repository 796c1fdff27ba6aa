package app.trend.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity;
import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity_ViewBinding;

/**
 * Routes every click to TrendVoiceHomeActivity.onViewClicked and passes the clicked view, so the
 * activity can tell which control fired.
 */
public class TrendVoiceHomeClickListener extends O0000OOo_2 {

    public final TrendVoiceHomeActivity_ViewBinding binding;
    public final TrendVoiceHomeActivity activity;

    public TrendVoiceHomeClickListener(TrendVoiceHomeActivity_ViewBinding binding, TrendVoiceHomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(View p) {
        activity.onViewClicked(p);
    }
}
