/*
 * Calls WishMainDialog.onWishViewClicked with the tapped view once debouncing lets the click
 * through. The dialog must branch on that view to choose the action.
 */
package app.wish.ui;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.wish.ui.WishMainDialog;
import com.renverio.renverio.module.wish.ui.WishMainDialog_ViewBinding;

public class WishMainWishClickC extends DebouncingOnClickListener {

    public final WishMainDialog_ViewBinding binding;
    /**
     * Target dialog; each click that passes the debounce goes to its onWishViewClicked.
     */
    public final WishMainDialog dialog;

    public WishMainWishClickC(WishMainDialog_ViewBinding binding, WishMainDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onWishViewClicked(view);
    }
}
