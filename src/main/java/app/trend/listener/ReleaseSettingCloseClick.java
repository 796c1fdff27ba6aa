/*
 * Debounced click adapter for TrendReleaseSettingDialog: DebouncingOnClickListener lets one tap
 * through to doClick and ignores the rest until its re-enable, posted to the view, runs on the
 * main thread.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReleaseSettingDialog;
import com.renverio.renverio.module.trend.ui.TrendReleaseSettingDialog_ViewBinding;

/**
 * Same forwarding as ReleaseSettingOkClick: each view passed to doClick reaches the dialog's
 * onViewClicked.
 */
public class ReleaseSettingCloseClick extends DebouncingOnClickListener {
    public final TrendReleaseSettingDialog_ViewBinding binding;
    public final TrendReleaseSettingDialog dialog;

    public ReleaseSettingCloseClick(TrendReleaseSettingDialog_ViewBinding binding, TrendReleaseSettingDialog dialog) {
       this.binding = binding;
       this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
       // Passes the tapped view itself, so the dialog's onViewClicked can tell which control
       // fired.
       dialog.onViewClicked(view);
    }
}
