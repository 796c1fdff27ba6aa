/*
 * Routes debounced clicks to OnlineFilterDialog.onViewClicked with the tapped view, so the
 * dialog's one handler works out which filter control was pressed.
 */
package app.home.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.home.ui.OnlineFilterDialog;
import com.renverio.renverio.module.home.ui.OnlineFilterDialog_ViewBinding;

public class OnlineFilterAllClickListener extends DebouncingOnClickListener {
    public final OnlineFilterDialog_ViewBinding binding;
    public final OnlineFilterDialog dialog;

    public OnlineFilterAllClickListener(
            OnlineFilterDialog_ViewBinding binding,
            OnlineFilterDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Called only after the inherited onClick accepts the click, so quick repeated taps produce a
     * single forwarded call.
     */
    @Override
    public void doClick(View v) {
        dialog.onViewClicked(v);
    }
}
