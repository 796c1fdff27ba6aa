/*
 * Relays a click on one PrivacyDialog control to the dialog, holding the binding and dialog it was
 * constructed with.
 */
package app.ui.dialog.handlers;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.widget.dialog.PrivacyDialog;
import com.renverio.renverio.widget.dialog.PrivacyDialog_ViewBinding;

public class PrivacyDialogLeftClickListener extends ClickListenerBase {

    public final PrivacyDialog_ViewBinding binding;
    public final PrivacyDialog dialog;

    public PrivacyDialogLeftClickListener(PrivacyDialog_ViewBinding binding, PrivacyDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Passes the clicked view to onViewClicked, the same handler PrivacyDialogRightClickListener
     * calls.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
