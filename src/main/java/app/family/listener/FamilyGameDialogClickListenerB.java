/*
 * Sends a click from a FamilyGameDialog view on to the dialog's view-taking onViewClicked. It
 * keeps the binding and dialog it was constructed with.
 */
package app.family.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyGameDialog;
import com.renverio.renverio.module.chat.ui.family.FamilyGameDialog_ViewBinding;

public class FamilyGameDialogClickListenerB extends ClickListenerBase {

    public final FamilyGameDialog_ViewBinding binding;
    public final FamilyGameDialog target;

    public FamilyGameDialogClickListenerB(FamilyGameDialog_ViewBinding binding, FamilyGameDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Same handler as the other game dialog listeners, told apart only by the view argument.
        target.onViewClicked(view);
    }
}
