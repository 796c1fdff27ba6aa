/*
 * Click adapter for TrendTopicContentActivity built on ButterKnife's DebouncingOnClickListener,
 * which lets only the first of several rapid taps reach doClick until a posted re-enable runs.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendTopicContentActivity;
import com.renverio.renverio.module.trend.ui.TrendTopicContentActivity_ViewBinding;

/**
 * Same forwarding as TopicContentClick; every view reaching doClick is handed to the activity's
 * onViewClicked.
 */
public class TopicContentTapAlt extends DebouncingOnClickListener {
    public final TrendTopicContentActivity_ViewBinding binding;
    public final TrendTopicContentActivity activity;

    public TopicContentTapAlt(TrendTopicContentActivity_ViewBinding binding, TrendTopicContentActivity activity) {
       this.binding = binding;
       this.activity = activity;
    }

    @Override
    public void doClick(View view) {
       // The view goes through unchanged, with no checks, so the activity branches on it.
       activity.onViewClicked(view);
    }
}
