/*
 * Forwards a debounced click to WishNotifyView.onViewClicked, passing the tapped child view so the
 * notify view's handler can tell which part was pressed.
 */
package app.wish.ui;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.wish.ui.WishNotifyView;
import com.renverio.renverio.module.wish.ui.WishNotifyView_ViewBinding;

public class WishNotifyViewClick extends DebouncingOnClickListener {

    public final WishNotifyView_ViewBinding binding;
    public final WishNotifyView view;

    public WishNotifyViewClick(WishNotifyView_ViewBinding binding, WishNotifyView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View view) {
        // Quick repeat taps are dropped by the base class.
        this.view.onViewClicked(view);
    }
}
