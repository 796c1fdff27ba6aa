/*
 * Sends debounced clicks on the result screen's finish control to the fragment's onClick. Several
 * other result listeners call that same handler, so the passed view decides the action.
 */
package solromex.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.solromex.SolroMexResultFragment;
import com.renverio.renverio.module.solromex.SolroMexResultFragment_ViewBinding;

public class SolroMexResultFinishClickListener extends DebouncingOnClickListener {
    public final SolroMexResultFragment_ViewBinding binding;
    public final SolroMexResultFragment fragment;

    public SolroMexResultFinishClickListener(SolroMexResultFragment_ViewBinding binding, SolroMexResultFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onClick(v);
    }
}
