/*
 * Sends clicks on a TrendTopicDialog view to the dialog's shared onViewClicked handler, which
 * branches on the view it receives. The debouncing base class drops quick repeat taps, and the
 * binding is only stored.
 */
package com.app.core.module.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendTopicDialog;
import com.renverio.renverio.module.trend.ui.TrendTopicDialog_ViewBinding;

/**
 * On view clicked listener
 */
public class TrendTopicDialogAddClickListener extends DebouncingOnClickListener {
    public final TrendTopicDialog_ViewBinding binding;
    public final TrendTopicDialog dialog;

    public TrendTopicDialogAddClickListener(TrendTopicDialog_ViewBinding binding, TrendTopicDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The dialog decides the action from the view's identity.
        dialog.onViewClicked(view);
    }
}
