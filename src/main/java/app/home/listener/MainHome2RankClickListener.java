/*
 * Sends debounced clicks to MainHomeFragment2.onViewClicked and passes the clicked view along,
 * letting one fragment handler serve several controls.
 */
package app.home.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.home.ui.MainHomeFragment2;
import com.renverio.renverio.module.home.ui.MainHomeFragment2_ViewBinding;

public class MainHome2RankClickListener extends DebouncingOnClickListener {
    public final MainHomeFragment2_ViewBinding binding;
    public final MainHomeFragment2 fragment;

    public MainHome2RankClickListener(
            MainHomeFragment2_ViewBinding binding,
            MainHomeFragment2 fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The inherited onClick filters rapid repeat taps first and calls this only for the click it
     * accepts.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
