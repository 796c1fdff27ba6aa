/*
 * Sends a debounced click to WishHelpDialog.onViewClicked with the tapped view, so the dialog's
 * single handler can branch on which control was pressed.
 */
package app.wish.ui;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.wish.ui.WishHelpDialog;
import com.renverio.renverio.module.wish.ui.WishHelpDialog_ViewBinding;

public class WishHelpDialogClickB extends DebouncingOnClickListener {

    public final WishHelpDialog_ViewBinding binding;
    /**
     * Target dialog; doClick calls its onViewClicked for each click that passes the debounce.
     */
    public final WishHelpDialog dialog;

    public WishHelpDialogClickB(WishHelpDialog_ViewBinding binding, WishHelpDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
