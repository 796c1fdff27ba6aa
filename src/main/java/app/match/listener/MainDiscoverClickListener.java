/*
 * Sends debounced clicks from a MainDiscoverFragment view to the fragment's onViewClicked.
 * ButterKnife's base class ignores further clicks until its enabled flag resets.
 */
package app.match.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.match.ui.MainDiscoverFragment;
import com.renverio.renverio.module.match.ui.MainDiscoverFragment_ViewBinding;

public class MainDiscoverClickListener extends DebouncingOnClickListener {

    public final MainDiscoverFragment_ViewBinding binding; public final 
    MainDiscoverFragment fragment;

    public MainDiscoverClickListener(MainDiscoverFragment_ViewBinding binding, MainDiscoverFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
         // The clicked view is handed over unchanged, so the fragment can pick its action from
         // which view fired.
         fragment.onViewClicked(p0);
    }
}
