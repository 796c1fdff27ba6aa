/*
 * Sends debounced clicks on CouplingDiaryActivity views to the activity's onClick. ButterKnife's
 * base class drops taps that arrive before it re-enables clicks.
 */
package app.diary.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.diary.ui.CouplingDiaryActivity;
import com.renverio.renverio.module.diary.ui.CouplingDiaryActivity_ViewBinding;

public class CouplingDiaryActivityClickListener extends DebouncingOnClickListener {
    public final CouplingDiaryActivity_ViewBinding binding;
    public final CouplingDiaryActivity activity;

    public CouplingDiaryActivityClickListener(CouplingDiaryActivity_ViewBinding binding,
                                              CouplingDiaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called by the base class only for clicks that pass the debounce, and the view is handed on
     * unchanged.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
