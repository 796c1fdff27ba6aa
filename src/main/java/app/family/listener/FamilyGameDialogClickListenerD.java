/*
 * Relays a click from a FamilyGameDialog view to the dialog's onViewClicked. It holds on to the
 * binding and the dialog it was given.
 */
package app.family.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyGameDialog;
import com.renverio.renverio.module.chat.ui.family.FamilyGameDialog_ViewBinding;

public class FamilyGameDialogClickListenerD extends ClickListenerBase {

    public final FamilyGameDialog_ViewBinding binding;
    public final FamilyGameDialog target;

    public FamilyGameDialogClickListenerD(FamilyGameDialog_ViewBinding binding, FamilyGameDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // No work happens here beyond the call, and the dialog handles the click using the view it
        // receives.
        target.onViewClicked(view);
    }
}
