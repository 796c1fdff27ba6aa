/*
 * Sends a debounced click to WishMainDialog.onHelpWishViewClicked with the tapped view. That
 * handler can then tell apart the several controls that share it.
 */
package app.wish.ui;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.wish.ui.WishMainDialog;
import com.renverio.renverio.module.wish.ui.WishMainDialog_ViewBinding;

public class WishMainHelpWishClick extends DebouncingOnClickListener {

    public final WishMainDialog_ViewBinding binding;
    public final WishMainDialog dialog;

    public WishMainHelpWishClick(WishMainDialog_ViewBinding binding, WishMainDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps inside the debounce window never reach this call.
        this.dialog.onHelpWishViewClicked(view);
    }
}
