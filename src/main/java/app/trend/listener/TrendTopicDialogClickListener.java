package app.trend.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendTopicDialog;
import com.renverio.renverio.module.trend.ui.TrendTopicDialog_ViewBinding;

public class TrendTopicDialogClickListener extends O0000OOo_2 {

    public final TrendTopicDialog_ViewBinding binding;
    public final TrendTopicDialog dialog;

    public TrendTopicDialogClickListener(TrendTopicDialog_ViewBinding binding, TrendTopicDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void O0oo0O0(View p) {
        // Every click is handed to TrendTopicDialog.onViewClicked along with the clicked view.
        dialog.onViewClicked(p);
    }
}
