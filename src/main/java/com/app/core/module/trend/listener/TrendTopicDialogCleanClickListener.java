/*
 * Routes clicks on another TrendTopicDialog view to the same onViewClicked handler used by the
 * dialog's other click listeners. The base class debounces taps before doClick runs, and the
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
public class TrendTopicDialogCleanClickListener extends DebouncingOnClickListener {
    public final TrendTopicDialog_ViewBinding binding;
    public final TrendTopicDialog dialog;

    public TrendTopicDialogCleanClickListener(TrendTopicDialog_ViewBinding binding, TrendTopicDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Only the clicked view is passed; the dialog's handler decides the action.
        dialog.onViewClicked(view);
    }
}
