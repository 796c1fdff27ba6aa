/*
 * Handles the confirm button of DevConfigDialog. doClick ignores the view and calls the dialog's
 * no-argument onViewClicked, which keeps the confirm action apart from the preset buttons.
 */
package app.ui.dialog.handlers;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.widget.dialog.DevConfigDialog;
import com.renverio.renverio.widget.dialog.DevConfigDialog_ViewBinding;

/**
 * Confirm button of DevConfigDialog; saves the entered server through the dialog's onViewClicked().
 */
public class DevConfigConfirmClickListener extends ClickListenerBase {

    public final DevConfigDialog_ViewBinding binding;
    public final DevConfigDialog dialog;

    public DevConfigConfirmClickListener(DevConfigDialog_ViewBinding binding, DevConfigDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * The view is not passed, so this handler must only be bound to the confirm button.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked();
    }
}
