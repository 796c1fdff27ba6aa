/*
 * Forwards clicks on TrendTopicContentActivity views to the activity's onViewClicked method. The
 * debouncing base class filters quick repeat taps before calling doClick. The binding reference is
 * only stored.
 */
package com.app.core.module.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendTopicContentActivity;
import com.renverio.renverio.module.trend.ui.TrendTopicContentActivity_ViewBinding;

/**
 * On view click listener
 */
public class TrendTopicContentClickListener extends DebouncingOnClickListener {
    public final TrendTopicContentActivity_ViewBinding binding;
    public final TrendTopicContentActivity activity;

    public TrendTopicContentClickListener(TrendTopicContentActivity_ViewBinding binding, TrendTopicContentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed on so that the activity's single handler can branch on which
        // control fired.
        activity.onViewClicked(view);
    }
}
