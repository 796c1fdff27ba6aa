/*
 * Sends a debounced click to WishWinDialog.onViewClicked with the tapped view, so that one handler
 * can serve each bound control of the dialog.
 */
package app.wish.ui;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.wish.ui.WishWinDialog;
import com.renverio.renverio.module.wish.ui.WishWinDialog_ViewBinding;

public class WishWinDialogClick extends DebouncingOnClickListener {

    public final WishWinDialog_ViewBinding binding;
    public final WishWinDialog dialog;

    public WishWinDialogClick(WishWinDialog_ViewBinding binding, WishWinDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base lets one call through per burst of taps.
        this.dialog.onViewClicked(view);
    }
}
