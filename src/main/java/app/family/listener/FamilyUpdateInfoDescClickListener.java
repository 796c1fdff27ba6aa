/*
 * Forwards debounced clicks from the description view on the family update screen to
 * FamilyUpdateInfoActivity.onViewClicked, so the activity runs the edit flow.
 */
package app.family.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyUpdateInfoActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyUpdateInfoActivity_ViewBinding;

public class FamilyUpdateInfoDescClickListener extends DebouncingOnClickListener {
    public final FamilyUpdateInfoActivity_ViewBinding binding;
    public final FamilyUpdateInfoActivity activity;

    public FamilyUpdateInfoDescClickListener(FamilyUpdateInfoActivity_ViewBinding fragmentLaunch, FamilyUpdateInfoActivity beginFragment) {
        binding = fragmentLaunch;
        activity = beginFragment;
    }

    /**
     * Only clicks accepted by the ButterKnife debounce arrive. The view is passed through so the
     * activity's single handler can recognise the description control.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
