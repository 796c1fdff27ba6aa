/*
 * Connects one more DiscoverFragment view to onViewClicked through ButterKnife's debouncing
 * listener. Clicks arriving while the shared flag is off are dropped.
 */
package app.match.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.match.ui.DiscoverFragment;
import com.renverio.renverio.module.match.ui.DiscoverFragment_ViewBinding;

public class DiscoverFragmentClickListenerE extends DebouncingOnClickListener {

    public final DiscoverFragment_ViewBinding binding; public final 
    DiscoverFragment fragment;

    public DiscoverFragmentClickListenerE(DiscoverFragment_ViewBinding binding, DiscoverFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
         // Passing the clicked view lets one fragment method serve all of these bridges.
         fragment.onViewClicked(p0);
    }
}
