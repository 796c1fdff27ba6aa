/*
 * Forwards a click on a FamilyInfoActivity view to the activity's view-taking onViewClicked. It
 * keeps the binding and the activity it was created with.
 */
package app.family.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity_ViewBinding;

public class FamilyInfoMuteClickListener extends ClickListenerBase {

    public final FamilyInfoActivity_ViewBinding binding;
    public final FamilyInfoActivity target;

    public FamilyInfoMuteClickListener(FamilyInfoActivity_ViewBinding binding, FamilyInfoActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through as is, so one activity handler covers this and the other
        // info-screen controls.
        target.onViewClicked(view);
    }
}
