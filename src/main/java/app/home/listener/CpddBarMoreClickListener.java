/*
 * Forwards debounced clicks to MainHomeCpddFragment.onViewClicked and passes the clicked view, so
 * one fragment method can branch on which control was tapped.
 */
package app.home.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.home.ui.MainHomeCpddFragment;
import com.renverio.renverio.module.home.ui.MainHomeCpddFragment_ViewBinding;

public class CpddBarMoreClickListener extends DebouncingOnClickListener {
    public final MainHomeCpddFragment_ViewBinding binding;
    public final MainHomeCpddFragment fragment;

    public CpddBarMoreClickListener(
            MainHomeCpddFragment_ViewBinding binding,
            MainHomeCpddFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The base class's onClick calls this only when its debounce lets the click through, so quick
     * repeat taps are dropped.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
