package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReleaseSettingDialog;
import com.renverio.renverio.module.trend.ui.TrendReleaseSettingDialog_ViewBinding;

/**
 * Forwards every view that reaches doClick to the setting dialog's onViewClicked; the binding
 * field is never read.
 */
public class ReleaseSettingOkClick extends DebouncingOnClickListener {
    public final TrendReleaseSettingDialog_ViewBinding binding;
    public final TrendReleaseSettingDialog dialog;

    public ReleaseSettingOkClick(TrendReleaseSettingDialog_ViewBinding binding, TrendReleaseSettingDialog dialog) {
       this.binding = binding;
       this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
       dialog.onViewClicked(view);
    }
}
