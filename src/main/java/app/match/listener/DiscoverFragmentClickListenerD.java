/*
 * Forwards a debounced click from a DiscoverFragment view to onViewClicked. Every such bridge for
 * this fragment reaches that same method.
 */
package app.match.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.match.ui.DiscoverFragment;
import com.renverio.renverio.module.match.ui.DiscoverFragment_ViewBinding;

public class DiscoverFragmentClickListenerD extends DebouncingOnClickListener {

    public final DiscoverFragment_ViewBinding binding; public final 
    DiscoverFragment fragment;

    public DiscoverFragmentClickListenerD(DiscoverFragment_ViewBinding binding, DiscoverFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
         // The handler receives the clicked view and nothing else, so any decision it makes
         // depends on that view.
         fragment.onViewClicked(p0);
    }
}
