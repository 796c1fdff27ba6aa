/*
 * Debounced click handler for the header area of the profile fragment. It holds the view binding
 * and the fragment, and sends each accepted click, with the view pressed, to the fragment's
 * onViewClicked.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.MainMineFragment;
import com.renverio.renverio.module.user.ui.MainMineFragment_ViewBinding;

public class MainMineHeaderClickListener extends DebouncingOnClickListener {
    public final MainMineFragment_ViewBinding binding;
    public final MainMineFragment fragment;

    public MainMineHeaderClickListener(final MainMineFragment_ViewBinding binding, final MainMineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
