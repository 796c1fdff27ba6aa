/*
 * Sends debounced clicks from a view on the family info screen to
 * FamilyInfoActivity.onViewClicked, so that one activity handler decides what each tap does.
 */
package app.family.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity_ViewBinding;

public class FamilyInfoDescClickListener extends DebouncingOnClickListener {
    public final FamilyInfoActivity_ViewBinding binding;
    public final FamilyInfoActivity activity;

    public FamilyInfoDescClickListener(FamilyInfoActivity_ViewBinding fragmentLaunch, FamilyInfoActivity beginFragment) {
        binding = fragmentLaunch;
        activity = beginFragment;
    }

    /**
     * Runs only for clicks that the ButterKnife debounce lets through. The view is passed on so
     * onViewClicked can branch on which control was tapped.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
