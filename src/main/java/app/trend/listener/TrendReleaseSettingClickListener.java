/*
 * Routes debounced clicks on the release setting dialog's bound views to the dialog's
 * onViewClicked, passing the clicked view so the dialog can tell its options apart.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReleaseSettingDialog;
import com.renverio.renverio.module.trend.ui.TrendReleaseSettingDialog_ViewBinding;

public class TrendReleaseSettingClickListener extends DebouncingOnClickListener {

    public final TrendReleaseSettingDialog dialog;
    public final TrendReleaseSettingDialog_ViewBinding binding;

    public TrendReleaseSettingClickListener(TrendReleaseSettingDialog_ViewBinding binding, TrendReleaseSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * The ButterKnife base onClick calls this and drops repeat clicks until its posted re-enable
     * has run.
     */
    @Override
    public void doClick(View v) {
        dialog.onViewClicked(v);
    }
}
