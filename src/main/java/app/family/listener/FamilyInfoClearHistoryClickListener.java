/*
 * Forwards a click on a FamilyInfoActivity view to the activity's onViewClicked. It keeps the
 * binding and activity that were passed in at construction.
 */
package app.family.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity_ViewBinding;

public class FamilyInfoClearHistoryClickListener extends ClickListenerBase {

    public final FamilyInfoActivity_ViewBinding binding;
    public final FamilyInfoActivity target;

    public FamilyInfoClearHistoryClickListener(FamilyInfoActivity_ViewBinding binding, FamilyInfoActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is handed over, so the activity's single handler can tell this control
        // apart.
        target.onViewClicked(view);
    }
}
