/*
 * Forwards debounced clicks on the identify close control to the fragment's onClick. The record OK
 * and delete listeners call the same method, so it must tell views apart by the view passed in.
 */
package solromex.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.solromex.SolroMexIdentifyFragment;
import com.renverio.renverio.module.solromex.SolroMexIdentifyFragment_ViewBinding;

public class SolroMexIdentifyCloseClickListener extends DebouncingOnClickListener {
    public final SolroMexIdentifyFragment_ViewBinding binding;
    public final SolroMexIdentifyFragment fragment;

    public SolroMexIdentifyCloseClickListener(SolroMexIdentifyFragment_ViewBinding binding, SolroMexIdentifyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onClick(v);
    }
}
