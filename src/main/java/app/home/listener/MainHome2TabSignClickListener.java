/*
 * Relays debounced clicks to MainHomeFragment2.onViewClicked and hands over the clicked view, so
 * the fragment's single handler decides the action per view.
 */
package app.home.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.home.ui.MainHomeFragment2;
import com.renverio.renverio.module.home.ui.MainHomeFragment2_ViewBinding;

public class MainHome2TabSignClickListener extends DebouncingOnClickListener {
    public final MainHomeFragment2_ViewBinding binding;
    public final MainHomeFragment2 fragment;

    public MainHome2TabSignClickListener(
            MainHomeFragment2_ViewBinding binding,
            MainHomeFragment2 fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Reached only through the base class's onClick, which drops taps that arrive too soon after
     * an accepted one.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
