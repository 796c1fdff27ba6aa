/*
 * Forwards a click on a FamilyGameDialog view to the dialog's onViewClicked. It stores the binding
 * and the dialog supplied when it was built.
 */
package app.family.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyGameDialog;
import com.renverio.renverio.module.chat.ui.family.FamilyGameDialog_ViewBinding;

public class FamilyGameDialogClickListener extends ClickListenerBase {

    public final FamilyGameDialog_ViewBinding binding;
    public final FamilyGameDialog target;

    public FamilyGameDialogClickListener(FamilyGameDialog_ViewBinding binding, FamilyGameDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view goes through as is, and the dialog's handler decides what the click
        // means.
        target.onViewClicked(view);
    }
}
