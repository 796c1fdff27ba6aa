/*
 * Sends debounced clicks on the fake-apply control to the result fragment's onFakeClicked. The
 * fake-finish listener uses the same handler, so the view argument is what separates the two.
 */
package solromex.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.solromex.SolroMexResultFragment;
import com.renverio.renverio.module.solromex.SolroMexResultFragment_ViewBinding;

public class SolroMexResultFakeApplyClickListener extends DebouncingOnClickListener {
    public final SolroMexResultFragment_ViewBinding binding;
    public final SolroMexResultFragment fragment;

    public SolroMexResultFakeApplyClickListener(SolroMexResultFragment_ViewBinding binding, SolroMexResultFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onFakeClicked(v);
    }
}
