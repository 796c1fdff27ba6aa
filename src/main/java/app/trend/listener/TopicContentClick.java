package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendTopicContentActivity;
import com.renverio.renverio.module.trend.ui.TrendTopicContentActivity_ViewBinding;

/**
 * Forwards every view that reaches doClick to the topic activity's onViewClicked; the binding is
 * stored but never read.
 */
public class TopicContentClick extends DebouncingOnClickListener {
    public final TrendTopicContentActivity_ViewBinding binding;
    public final TrendTopicContentActivity activity;

    public TopicContentClick(TrendTopicContentActivity_ViewBinding binding, TrendTopicContentActivity activity) {
       this.binding = binding;
       this.activity = activity;
    }

    @Override
    public void doClick(View view) {
       activity.onViewClicked(view);
    }
}
