package app.wish.ui;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.wish.ui.WishNotifyView;
import com.renverio.renverio.module.wish.ui.WishNotifyView_ViewBinding;

/**
 * Holds both the binding and the view, but a call to O0oo0O0 only forwards the view it is given.
 */
public class WishNotifyClickListener extends O0000OOo_2 {
    public final WishNotifyView_ViewBinding binding;
    public final WishNotifyView view;

    public WishNotifyClickListener(final WishNotifyView_ViewBinding binding, final WishNotifyView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void O0oo0O0(View v) {
        // onViewClicked receives the view itself, so it can tell which view this was.
        view.onViewClicked(v);
    }
}
