/*
 * Hands debounced clicks to OnlineFilterDialog.onViewClicked along with the view, so the dialog's
 * single click handler decides the response for this control.
 */
package app.home.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.home.ui.OnlineFilterDialog;
import com.renverio.renverio.module.home.ui.OnlineFilterDialog_ViewBinding;

public class OnlineFilterOkClickListener extends DebouncingOnClickListener {
    public final OnlineFilterDialog_ViewBinding binding;
    public final OnlineFilterDialog dialog;

    public OnlineFilterOkClickListener(
            OnlineFilterDialog_ViewBinding binding,
            OnlineFilterDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * The inherited onClick screens out rapid repeats and calls this just for the accepted click.
     */
    @Override
    public void doClick(View v) {
        dialog.onViewClicked(v);
    }
}
