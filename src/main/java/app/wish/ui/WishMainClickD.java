/*
 * Relays a debounced click to WishMainDialog.onViewClicked, giving it the tapped view so the
 * shared handler can pick the matching action.
 */
package app.wish.ui;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.wish.ui.WishMainDialog;
import com.renverio.renverio.module.wish.ui.WishMainDialog_ViewBinding;

public class WishMainClickD extends DebouncingOnClickListener {

    public final WishMainDialog_ViewBinding binding;
    /**
     * Target dialog; every click that passes the debouncing base is forwarded to its
     * onViewClicked.
     */
    public final WishMainDialog dialog;

    public WishMainClickD(WishMainDialog_ViewBinding binding, WishMainDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
