/*
 * Relays a click on a PayDialog control to the dialog's general view handler, holding the binding
 * and dialog given at construction.
 */
package app.ui.dialog.handlers;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.widget.dialog.PayDialog;
import com.renverio.renverio.widget.dialog.PayDialog_ViewBinding;

public class PayDialogClickListenerB extends ClickListenerBase {

    public final PayDialog_ViewBinding binding;
    public final PayDialog dialog;

    public PayDialogClickListenerB(PayDialog_ViewBinding binding, PayDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Sends the clicked view to onViewClicked, the same entry point PayDialogClickListener uses.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
