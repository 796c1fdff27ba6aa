/*
 * Passes debounced clicks to MainHomeFragment.onViewClicked along with the clicked view, so the
 * fragment's shared handler can tell which control fired.
 */
package app.home.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.home.ui.MainHomeFragment;
import com.renverio.renverio.module.home.ui.MainHomeFragment_ViewBinding;

public class MainHomeTabSignClickListener extends DebouncingOnClickListener {
    public final MainHomeFragment_ViewBinding binding;
    public final MainHomeFragment fragment;

    public MainHomeTabSignClickListener(
            MainHomeFragment_ViewBinding binding,
            MainHomeFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The base class's onClick invokes this only when its debounce allows it, which keeps rapid
     * taps from repeating the action.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
