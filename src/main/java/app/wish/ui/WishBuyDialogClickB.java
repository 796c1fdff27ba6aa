/*
 * Forwards a debounced click to WishBuyDialog.onViewClicked. The dialog receives the same view
 * that was tapped, so it can decide what to do from that view.
 */
package app.wish.ui;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.wish.ui.WishBuyDialog;
import com.renverio.renverio.module.wish.ui.WishBuyDialog_ViewBinding;

public class WishBuyDialogClickB extends DebouncingOnClickListener {

    public final WishBuyDialog_ViewBinding binding;
    public final WishBuyDialog dialog;

    public WishBuyDialogClickB(WishBuyDialog_ViewBinding binding, WishBuyDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps that arrive before the base listener re-enables itself never reach this
        // line.
        this.dialog.onViewClicked(view);
    }
}
