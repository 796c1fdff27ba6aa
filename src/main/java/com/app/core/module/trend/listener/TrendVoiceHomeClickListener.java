/*
 * Forwards clicks on TrendVoiceHomeActivity views to the activity's onViewClicked method. The
 * debouncing base class filters quick repeat taps before doClick runs, and the binding reference
 * is only stored.
 */
package com.app.core.module.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity;
import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity_ViewBinding;

/**
 * On view clicked listener
 */
public class TrendVoiceHomeClickListener extends DebouncingOnClickListener {
    public final TrendVoiceHomeActivity_ViewBinding binding;
    public final TrendVoiceHomeActivity activity;

    public TrendVoiceHomeClickListener(TrendVoiceHomeActivity_ViewBinding binding, TrendVoiceHomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through so that the activity can tell which control was tapped.
        activity.onViewClicked(view);
    }
}
