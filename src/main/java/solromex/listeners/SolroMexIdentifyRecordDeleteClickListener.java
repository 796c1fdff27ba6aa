/*
 * Sends debounced clicks on the recording delete control to the identify fragment's onClick. That
 * handler is shared with the close and OK listeners, so the clicked view is what selects the
 * action.
 */
package solromex.listeners;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.solromex.SolroMexIdentifyFragment;
import com.renverio.renverio.module.solromex.SolroMexIdentifyFragment_ViewBinding;

public class SolroMexIdentifyRecordDeleteClickListener extends DebouncingOnClickListener {
    public final SolroMexIdentifyFragment_ViewBinding binding;
    public final SolroMexIdentifyFragment fragment;

    public SolroMexIdentifyRecordDeleteClickListener(SolroMexIdentifyFragment_ViewBinding binding, SolroMexIdentifyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onClick(v);
    }
}
