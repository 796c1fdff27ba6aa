/*
 * Sends debounced clicks on AnniversaryDayFragment views to the fragment's onClick. ButterKnife's
 * base class drops a repeat tap that arrives before it re-enables clicks.
 */
package app.diary.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.diary.ui.AnniversaryDayFragment;
import com.renverio.renverio.module.diary.ui.AnniversaryDayFragment_ViewBinding;

public class AnniversaryDayClickListener extends DebouncingOnClickListener {
    public final AnniversaryDayFragment_ViewBinding binding;
    public final AnniversaryDayFragment fragment;

    public AnniversaryDayClickListener(AnniversaryDayFragment_ViewBinding binding,
                                       AnniversaryDayFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The base class calls this only after its debounce check, and the fragment receives the
     * clicked view unchanged.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
