/*
 * Forwards debounced clicks to OnlineFilterDialog.onViewClicked and passes the clicked view, so
 * the dialog branches on the view inside its shared handler.
 */
package app.home.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.home.ui.OnlineFilterDialog;
import com.renverio.renverio.module.home.ui.OnlineFilterDialog_ViewBinding;

public class OnlineFilterMaleClickListener extends DebouncingOnClickListener {
    public final OnlineFilterDialog_ViewBinding binding;
    public final OnlineFilterDialog dialog;

    public OnlineFilterMaleClickListener(
            OnlineFilterDialog_ViewBinding binding,
            OnlineFilterDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Only reached through the base class's onClick, which drops taps that come too close after an
     * accepted one.
     */
    @Override
    public void doClick(View v) {
        dialog.onViewClicked(v);
    }
}
