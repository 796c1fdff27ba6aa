package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReleaseGiftDialog;
import com.renverio.renverio.module.trend.ui.TrendReleaseGiftDialog_ViewBinding;

/**
 * Forwards every view that reaches doClick to the dialog's onViewClicked; the binding is stored
 * but never read here.
 */
public class ReleaseGiftRechargeClick extends DebouncingOnClickListener {
    public final TrendReleaseGiftDialog_ViewBinding binding;
    public final TrendReleaseGiftDialog dialog;

    public ReleaseGiftRechargeClick(TrendReleaseGiftDialog_ViewBinding binding, TrendReleaseGiftDialog dialog) {
       this.binding = binding;
       this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
       dialog.onViewClicked(view);
    }
}
