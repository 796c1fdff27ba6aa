/*
 * Click adapter for TrendReleaseGiftDialog built on ButterKnife's DebouncingOnClickListener, whose
 * onClick drops further taps until a re-enable posted to the main thread runs, so a burst of taps
 * reaches doClick once.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReleaseGiftDialog;
import com.renverio.renverio.module.trend.ui.TrendReleaseGiftDialog_ViewBinding;

/**
 * Same forwarding as ReleaseGiftRechargeClick: each view passed to doClick goes to the dialog's
 * onViewClicked.
 */
public class ReleaseGiftRewardClick extends DebouncingOnClickListener {
    public final TrendReleaseGiftDialog_ViewBinding binding;
    public final TrendReleaseGiftDialog dialog;

    public ReleaseGiftRewardClick(TrendReleaseGiftDialog_ViewBinding binding, TrendReleaseGiftDialog dialog) {
       this.binding = binding;
       this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
       // The tapped view is passed through unchanged, so onViewClicked receives the exact control
       // that fired.
       dialog.onViewClicked(view);
    }
}
