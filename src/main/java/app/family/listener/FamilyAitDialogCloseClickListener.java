/*
 * Forwards a click on a FamilyAitDialog view to the dialog's onViewClicked handler. It keeps the
 * view binding and the dialog it was built with.
 */
package app.family.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyAitDialog;
import com.renverio.renverio.module.chat.ui.family.FamilyAitDialog_ViewBinding;

public class FamilyAitDialogCloseClickListener extends ClickListenerBase {

    public final FamilyAitDialog_ViewBinding binding;
    public final FamilyAitDialog target;

    public FamilyAitDialogCloseClickListener(FamilyAitDialog_ViewBinding binding, FamilyAitDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, so the dialog picks the action from which view
        // fired.
        target.onViewClicked(view);
    }
}
