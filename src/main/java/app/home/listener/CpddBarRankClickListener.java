package app.home.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.home.ui.MainHomeCpddFragment;
import com.renverio.renverio.module.home.ui.MainHomeCpddFragment_ViewBinding;

/**
 * Hands debounced clicks to the fragment's onViewClicked; the binding field is held but not used.
 */
public class CpddBarRankClickListener extends DebouncingOnClickListener {
    public final MainHomeCpddFragment_ViewBinding binding;
    public final MainHomeCpddFragment fragment;

    public CpddBarRankClickListener(
            MainHomeCpddFragment_ViewBinding binding,
            MainHomeCpddFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // Runs only for clicks the base class does not filter out.
        fragment.onViewClicked(v);
    }
}
