package app.trend.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReleaseSettingDialog;
import com.renverio.renverio.module.trend.ui.TrendReleaseSettingDialog_ViewBinding;

/**
 * Forwards every view that reaches O0oo0O0 to the setting dialog's onViewClicked; the binding
 * field is never read.
 */
public class ReleaseSettingDialogClick extends O0000OOo_2 {
    public final TrendReleaseSettingDialog_ViewBinding binding;
    public final TrendReleaseSettingDialog dialog;

    public ReleaseSettingDialogClick(TrendReleaseSettingDialog_ViewBinding binding, TrendReleaseSettingDialog dialog) {
       this.binding = binding;
       this.dialog = dialog;
    }

    @Override
    public void O0oo0O0(View view) {
       dialog.onViewClicked(view);
    }
}
