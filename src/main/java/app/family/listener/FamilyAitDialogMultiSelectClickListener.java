/*
 * Passes a click from a FamilyAitDialog view straight to the dialog's onViewClicked. It holds the
 * binding and the dialog given at construction.
 */
package app.family.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyAitDialog;
import com.renverio.renverio.module.chat.ui.family.FamilyAitDialog_ViewBinding;

public class FamilyAitDialogMultiSelectClickListener extends ClickListenerBase {

    public final FamilyAitDialog_ViewBinding binding;
    public final FamilyAitDialog target;

    public FamilyAitDialogMultiSelectClickListener(FamilyAitDialog_ViewBinding binding, FamilyAitDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view itself is handed over, so one dialog handler can serve several clickable views.
        target.onViewClicked(view);
    }
}
