/*
 * Forwards debounced clicks to MainHomeFragment.onViewClicked with the tapped view, so the
 * fragment branches on the view instead of needing a handler per control.
 */
package app.home.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.home.ui.MainHomeFragment;
import com.renverio.renverio.module.home.ui.MainHomeFragment_ViewBinding;

public class MainHomeRankClickListener extends DebouncingOnClickListener {
    public final MainHomeFragment_ViewBinding binding;
    public final MainHomeFragment fragment;

    public MainHomeRankClickListener(
            MainHomeFragment_ViewBinding binding,
            MainHomeFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The inherited onClick calls this only for clicks that pass its debounce, so double taps are
     * not forwarded twice.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
