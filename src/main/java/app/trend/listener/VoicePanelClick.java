/*
 * Click listener for TrendVoicePanelView: the ButterKnife debouncing base drops repeated taps,
 * then doClick calls the view's onViewClicked.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendVoicePanelView;
import com.renverio.renverio.module.trend.ui.TrendVoicePanelView_ViewBinding;

public class VoicePanelClick extends DebouncingOnClickListener {
    public final TrendVoicePanelView_ViewBinding binding;
    public final TrendVoicePanelView view;

    public VoicePanelClick(TrendVoicePanelView_ViewBinding binding, TrendVoicePanelView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        // The clicked View v is not passed on, because onViewClicked takes no argument.
        view.onViewClicked();
    }
}
