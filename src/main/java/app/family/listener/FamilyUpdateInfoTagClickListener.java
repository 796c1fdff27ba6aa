/*
 * Debounced click listener that passes the clicked view to FamilyUpdateInfoActivity.onViewClicked,
 * which can then branch on the view. It also keeps a reference to the generated view binding.
 */
package app.family.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyUpdateInfoActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyUpdateInfoActivity_ViewBinding;

public class FamilyUpdateInfoTagClickListener extends DebouncingOnClickListener {

    public final FamilyUpdateInfoActivity_ViewBinding binding;
    public final FamilyUpdateInfoActivity activity;

    public FamilyUpdateInfoTagClickListener(FamilyUpdateInfoActivity_ViewBinding binding, FamilyUpdateInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on unchanged, so the activity can tell which tagged view was clicked.
        activity.onViewClicked(view);
    }
}
