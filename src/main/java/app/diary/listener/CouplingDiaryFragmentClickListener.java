/*
 * Sends debounced clicks on CouplingDiaryFragment views to the fragment's onClick. Quick repeat
 * taps are filtered out by ButterKnife's DebouncingOnClickListener before they arrive here.
 */
package app.diary.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.diary.ui.CouplingDiaryFragment;
import com.renverio.renverio.module.diary.ui.CouplingDiaryFragment_ViewBinding;

public class CouplingDiaryFragmentClickListener extends DebouncingOnClickListener {
    public final CouplingDiaryFragment_ViewBinding binding;
    public final CouplingDiaryFragment fragment;

    public CouplingDiaryFragmentClickListener(CouplingDiaryFragment_ViewBinding binding,
                                              CouplingDiaryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Reached only after the base class's debounce check, and the fragment receives the clicked
     * view as is.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
