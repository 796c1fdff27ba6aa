/*
 * Passes a debounced click on a bound view to WishHelpDialog.onViewClicked, handing over the
 * tapped view so one dialog method can serve several controls.
 */
package app.wish.ui;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.wish.ui.WishHelpDialog;
import com.renverio.renverio.module.wish.ui.WishHelpDialog_ViewBinding;

public class WishHelpDialogClickA extends DebouncingOnClickListener {

    public final WishHelpDialog_ViewBinding binding;
    public final WishHelpDialog dialog;

    public WishHelpDialogClickA(WishHelpDialog_ViewBinding binding, WishHelpDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base swallows rapid repeats, so the dialog runs once per burst.
        this.dialog.onViewClicked(view);
    }
}
