/*
 * Bridges a debounced click on a MatchBuyDialog view to the dialog's onViewClicked method.
 * ButterKnife's base class drops quick repeat taps.
 */
package app.match.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.match.ui.MatchBuyDialog;
import com.renverio.renverio.module.match.ui.MatchBuyDialog_ViewBinding;

public class MatchBuyDialogClickListener extends DebouncingOnClickListener {

    public final MatchBuyDialog_ViewBinding binding; public final 
    MatchBuyDialog dialog;

    public MatchBuyDialogClickListener(MatchBuyDialog_ViewBinding binding, MatchBuyDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View p0) {
         // The dialog receives only the clicked view, so its handler chooses what to do from that
         // view.
         dialog.onViewClicked(p0);
    }
}
