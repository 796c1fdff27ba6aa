/*
 * Routes a click to MainHomeCpddFragment, holding the fragment and its view binding in final
 * fields that the constructor sets once.
 */
package app.home.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.home.ui.MainHomeCpddFragment;
import com.renverio.renverio.module.home.ui.MainHomeCpddFragment_ViewBinding;

public class CpddIdentityClickListener extends ClickListenerBase {

    public final MainHomeCpddFragment_ViewBinding binding;
    public final MainHomeCpddFragment fragment;

    public CpddIdentityClickListener(MainHomeCpddFragment_ViewBinding binding, MainHomeCpddFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void handleClick(View view) {
        // The view is passed through unchanged, because onViewClicked is shared with the other
        // Cpdd listeners and must tell them apart by the clicked view.
        fragment.onViewClicked(view);
    }
}
