package app.trend.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendTopicContentActivity;
import com.renverio.renverio.module.trend.ui.TrendTopicContentActivity_ViewBinding;

/**
 * Same forwarding as TopicContentClick; every view reaching O0oo0O0 is handed to the activity's
 * onViewClicked.
 */
public class TopicContentTapAlt extends O0000OOo_2 {
    public final TrendTopicContentActivity_ViewBinding binding;
    public final TrendTopicContentActivity activity;

    public TopicContentTapAlt(TrendTopicContentActivity_ViewBinding binding, TrendTopicContentActivity activity) {
       this.binding = binding;
       this.activity = activity;
    }

    @Override
    public void O0oo0O0(View view) {
       activity.onViewClicked(view);
    }
}
