/*
 * Forwards clicks on TrendTopicPlazaActivity views to the activity's onViewClicked method. The
 * debouncing base class filters rapid repeat taps before doClick runs, and the binding reference
 * is only stored.
 */
package com.app.core.module.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendTopicPlazaActivity;
import com.renverio.renverio.module.trend.ui.TrendTopicPlazaActivity_ViewBinding;

/**
 * On view clicked
 */
public class TrendTopicPlazaClickListener extends DebouncingOnClickListener {
    public final TrendTopicPlazaActivity_ViewBinding binding;
    public final TrendTopicPlazaActivity activity;

    public TrendTopicPlazaClickListener(TrendTopicPlazaActivity_ViewBinding binding, TrendTopicPlazaActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is handed over so that the activity can branch on it.
        activity.onViewClicked(view);
    }
}
