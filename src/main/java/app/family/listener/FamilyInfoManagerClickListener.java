/*
 * Hands a click from a FamilyInfoActivity view to the activity's onViewClicked. It stores the
 * binding and activity passed to its constructor.
 */
package app.family.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity_ViewBinding;

public class FamilyInfoManagerClickListener extends ClickListenerBase {

    public final FamilyInfoActivity_ViewBinding binding;
    public final FamilyInfoActivity target;

    public FamilyInfoManagerClickListener(FamilyInfoActivity_ViewBinding binding, FamilyInfoActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Only forwards the click, and the activity decides what to do from the view it is given.
        target.onViewClicked(view);
    }
}
