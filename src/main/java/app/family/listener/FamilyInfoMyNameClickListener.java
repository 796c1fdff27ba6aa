/*
 * Forwards debounced clicks from the member-name view on the family info screen to
 * FamilyInfoActivity.onViewClicked, which holds the logic for every bound control.
 */
package app.family.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity_ViewBinding;

public class FamilyInfoMyNameClickListener extends DebouncingOnClickListener {
    public final FamilyInfoActivity_ViewBinding binding;
    public final FamilyInfoActivity activity;

    public FamilyInfoMyNameClickListener(FamilyInfoActivity_ViewBinding fragmentLaunch, FamilyInfoActivity beginFragment) {
        binding = fragmentLaunch;
        activity = beginFragment;
    }

    /**
     * Repeated taps are filtered out by the ButterKnife base class first. The view is forwarded so
     * the activity's handler can pick the matching branch.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
