package app.wish.ui;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.wish.ui.WishNotifyView;
import com.renverio.renverio.module.wish.ui.WishNotifyView_ViewBinding;

/**
 * Holds both the binding and the view, but a call to doClick only forwards the view it is given.
 */
public class WishNotifyClickListener extends DebouncingOnClickListener {
    public final WishNotifyView_ViewBinding binding;
    public final WishNotifyView view;

    public WishNotifyClickListener(final WishNotifyView_ViewBinding binding, final WishNotifyView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        // onViewClicked receives the view itself, so it can tell which view this was.
        view.onViewClicked(v);
    }
}
