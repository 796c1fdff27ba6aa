/*
 * Handles the confirm button of DevLogDialog. doClick drops the clicked view and calls the
 * dialog's no-argument onViewClicked.
 */
package app.ui.dialog.handlers;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.widget.dialog.DevLogDialog;
import com.renverio.renverio.widget.dialog.DevLogDialog_ViewBinding;

/**
 * Confirm button of DevLogDialog; runs the dialog's onViewClicked().
 */
public class DevLogConfirmClickListener extends ClickListenerBase {

    public final DevLogDialog_ViewBinding binding;
    public final DevLogDialog dialog;

    public DevLogConfirmClickListener(DevLogDialog_ViewBinding binding, DevLogDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * The view is not forwarded, so binding this listener to another button would run the same
     * confirm action.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked();
    }
}
