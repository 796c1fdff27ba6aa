/*
 * Forwards a debounced click from a bound view to WishBuyDialog.onViewClicked, passing the view
 * along so the dialog can tell which control fired.
 */
package app.wish.ui;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.wish.ui.WishBuyDialog;
import com.renverio.renverio.module.wish.ui.WishBuyDialog_ViewBinding;

public class WishBuyDialogClickA extends DebouncingOnClickListener {

    public final WishBuyDialog_ViewBinding binding;
    public final WishBuyDialog dialog;

    public WishBuyDialogClickA(WishBuyDialog_ViewBinding binding, WishBuyDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base calls doClick once per burst of taps.
        this.dialog.onViewClicked(view);
    }
}
