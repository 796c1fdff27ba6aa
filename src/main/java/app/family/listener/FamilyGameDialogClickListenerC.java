/*
 * Hands a click on a FamilyGameDialog view to the dialog's onViewClicked. It retains the binding
 * and target dialog from its constructor.
 */
package app.family.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyGameDialog;
import com.renverio.renverio.module.chat.ui.family.FamilyGameDialog_ViewBinding;

public class FamilyGameDialogClickListenerC extends ClickListenerBase {

    public final FamilyGameDialog_ViewBinding binding;
    public final FamilyGameDialog target;

    public FamilyGameDialogClickListenerC(FamilyGameDialog_ViewBinding binding, FamilyGameDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view passed in identifies the source, so the dialog can branch on it.
        target.onViewClicked(view);
    }
}
