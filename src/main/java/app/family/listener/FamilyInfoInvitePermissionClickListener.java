/*
 * Sends a click from a FamilyInfoActivity view on to the activity's onViewClicked. It retains the
 * view binding and target activity from construction.
 */
package app.family.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity_ViewBinding;

public class FamilyInfoInvitePermissionClickListener extends ClickListenerBase {

    public final FamilyInfoActivity_ViewBinding binding;
    public final FamilyInfoActivity target;

    public FamilyInfoInvitePermissionClickListener(FamilyInfoActivity_ViewBinding binding, FamilyInfoActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // All logic for this click is in the activity's handler, and the view tells it which
        // control was pressed.
        target.onViewClicked(view);
    }
}
