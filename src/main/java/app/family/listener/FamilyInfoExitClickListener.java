/*
 * Relays a click from a FamilyInfoActivity view to the activity's view-taking onViewClicked. It
 * stores the binding and activity it was created with.
 */
package app.family.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity_ViewBinding;

public class FamilyInfoExitClickListener extends ClickListenerBase {

    public final FamilyInfoActivity_ViewBinding binding;
    public final FamilyInfoActivity target;

    public FamilyInfoExitClickListener(FamilyInfoActivity_ViewBinding binding, FamilyInfoActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Any action for this click lives in the activity's handler, which receives the clicked
        // view.
        target.onViewClicked(view);
    }
}
