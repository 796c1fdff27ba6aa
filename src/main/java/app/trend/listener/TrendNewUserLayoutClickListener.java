/*
 * Sends debounced clicks on the new-user layout to its onViewClicked. The clicked view is not
 * passed, so every view bound to this listener triggers the same action.
 */
package app.trend.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendNewUserLayout;
import com.renverio.renverio.module.trend.ui.TrendNewUserLayout_ViewBinding;

public class TrendNewUserLayoutClickListener extends DebouncingOnClickListener {

    public final TrendNewUserLayout layout;
    public final TrendNewUserLayout_ViewBinding binding;

    public TrendNewUserLayoutClickListener(TrendNewUserLayout_ViewBinding binding, TrendNewUserLayout layout) {
        this.binding = binding;
        this.layout = layout;
    }

    /**
     * The ButterKnife base class drops repeat clicks until its posted re-enable has run.
     */
    @Override
    public void doClick(View v) {
        layout.onViewClicked();
    }
}
