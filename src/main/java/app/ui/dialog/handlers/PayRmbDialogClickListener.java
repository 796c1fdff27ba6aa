/*
 * Relays a click on a PayRmbDialog control to the dialog's shared view handler, holding the
 * binding and dialog given at construction.
 */
package app.ui.dialog.handlers;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.widget.dialog.PayRmbDialog;
import com.renverio.renverio.widget.dialog.PayRmbDialog_ViewBinding;

public class PayRmbDialogClickListener extends ClickListenerBase {

    public final PayRmbDialog_ViewBinding binding;
    public final PayRmbDialog dialog;

    public PayRmbDialogClickListener(PayRmbDialog_ViewBinding binding, PayRmbDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Sends the clicked view to onViewClicked, which the B and C listeners also call.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
