package app.diary.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.diary.ui.CouplingDiaryFragment;
import com.renverio.renverio.module.diary.ui.CouplingDiaryFragment_ViewBinding;

/**
 * Forwards every click to the fragment's onClick, which decides what to do by looking at the view.
 */
public class CouplingDiaryFragmentClickListener extends O0000OOo_2 {
    public final CouplingDiaryFragment_ViewBinding binding;
    public final CouplingDiaryFragment fragment;

    public CouplingDiaryFragmentClickListener(CouplingDiaryFragment_ViewBinding binding,
                                              CouplingDiaryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void O0oo0O0(View view) {
        this.fragment.onClick(view);
    }
}
