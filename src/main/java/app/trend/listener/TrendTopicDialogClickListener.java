/*
 * Sends debounced clicks on TrendTopicDialog views to the dialog's onViewClicked with the clicked
 * view, letting one method branch by view; ButterKnife's base class drops repeat clicks arriving
 * too soon.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendTopicDialog;
import com.renverio.renverio.module.trend.ui.TrendTopicDialog_ViewBinding;

public class TrendTopicDialogClickListener extends DebouncingOnClickListener {

    public final TrendTopicDialog_ViewBinding binding;
    public final TrendTopicDialog dialog;

    public TrendTopicDialogClickListener(TrendTopicDialog_ViewBinding binding, TrendTopicDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View p) {
        dialog.onViewClicked(p);
    }
}
