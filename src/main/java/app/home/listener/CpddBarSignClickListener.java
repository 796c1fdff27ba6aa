/*
 * Hands debounced clicks on to MainHomeCpddFragment.onViewClicked with the tapped view, so the
 * fragment's shared handler decides what the click does.
 */
package app.home.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.home.ui.MainHomeCpddFragment;
import com.renverio.renverio.module.home.ui.MainHomeCpddFragment_ViewBinding;

public class CpddBarSignClickListener extends DebouncingOnClickListener {
    public final MainHomeCpddFragment_ViewBinding binding;
    public final MainHomeCpddFragment fragment;

    public CpddBarSignClickListener(
            MainHomeCpddFragment_ViewBinding binding,
            MainHomeCpddFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Runs only after the inherited onClick has accepted the click, so a burst of taps yields a
     * single forwarded call.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
