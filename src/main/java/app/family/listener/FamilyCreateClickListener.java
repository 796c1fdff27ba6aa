/*
 * Routes a click from a FamilyCreateActivity view to the activity's no-argument onViewClicked. It
 * keeps the binding and activity it was created with.
 */
package app.family.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyCreateActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyCreateActivity_ViewBinding;

public class FamilyCreateClickListener extends ClickListenerBase {

    public final FamilyCreateActivity_ViewBinding binding;
    public final FamilyCreateActivity target;

    public FamilyCreateClickListener(FamilyCreateActivity_ViewBinding binding, FamilyCreateActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is dropped here, so the activity cannot tell which view fired.
        target.onViewClicked();
    }
}
