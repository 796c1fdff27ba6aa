/*
 * Relays debounced clicks on FamilyRequestDialog's bound view to the dialog's onViewClicked,
 * keeping the dialog's behaviour in the dialog itself.
 */
package app.family.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyRequestDialog;
import com.renverio.renverio.module.chat.ui.family.FamilyRequestDialog_ViewBinding;

public class FamilyRequestDialogClickListener extends DebouncingOnClickListener {
    public final FamilyRequestDialog_ViewBinding binding;
    public final FamilyRequestDialog dialog;
    public FamilyRequestDialogClickListener(FamilyRequestDialog_ViewBinding binding, FamilyRequestDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * onViewClicked takes no argument, so the clicked view is not passed on. Every view bound to
     * this listener triggers the same action.
     */
    @Override
    public void doClick(View v) {
        dialog.onViewClicked();
    }
}
