package app.diary.listener;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.diary.ui.AnniversaryDayFragment;
import com.renverio.renverio.module.diary.ui.AnniversaryDayFragment_ViewBinding;

/**
 * Forwards every click to the fragment's onClick, which decides what to do by looking at the view.
 */
public class AnniversaryDayClickListener extends O0000OOo_2 {
    public final AnniversaryDayFragment_ViewBinding binding;
    public final AnniversaryDayFragment fragment;

    public AnniversaryDayClickListener(AnniversaryDayFragment_ViewBinding binding,
                                       AnniversaryDayFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void O0oo0O0(View view) {
        this.fragment.onClick(view);
    }
}
