/*
 * Sends debounced clicks on a MatchFilterDialog view to the dialog's shared onViewClicked handler.
 * Repeat taps arriving before ButterKnife re-enables clicks are dropped.
 */
package app.match.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.match.ui.MatchFilterDialog;
import com.renverio.renverio.module.match.ui.MatchFilterDialog_ViewBinding;

public class MatchFilterClickListenerA extends DebouncingOnClickListener {

    public final MatchFilterDialog_ViewBinding binding; public final 
    MatchFilterDialog dialog;

    public MatchFilterClickListenerA(MatchFilterDialog_ViewBinding binding, MatchFilterDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View p0) {
         // The dialog gets only the clicked view and must work out from it which control was
         // pressed.
         dialog.onViewClicked(p0);
    }
}
