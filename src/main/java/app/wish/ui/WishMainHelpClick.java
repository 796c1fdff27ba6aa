/*
 * Forwards a debounced click to WishMainDialog.onHelpWishViewClicked rather than the general click
 * handler. This keeps the help-wish action separate from the dialog's other controls.
 */
package app.wish.ui;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.wish.ui.WishMainDialog;
import com.renverio.renverio.module.wish.ui.WishMainDialog_ViewBinding;

public class WishMainHelpClick extends DebouncingOnClickListener {

    public final WishMainDialog_ViewBinding binding;
    public final WishMainDialog dialog;

    public WishMainHelpClick(WishMainDialog_ViewBinding binding, WishMainDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base lets only one call through per burst of taps.
        this.dialog.onHelpWishViewClicked(view);
    }
}
