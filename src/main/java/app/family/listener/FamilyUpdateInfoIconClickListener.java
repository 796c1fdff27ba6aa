/*
 * Forwards debounced clicks from the icon view on the family update screen to
 * FamilyUpdateInfoActivity.onViewClicked, where the activity keeps all of its click logic.
 */
package app.family.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyUpdateInfoActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyUpdateInfoActivity_ViewBinding;

public class FamilyUpdateInfoIconClickListener extends DebouncingOnClickListener {
    public final FamilyUpdateInfoActivity_ViewBinding binding;
    public final FamilyUpdateInfoActivity activity;

    public FamilyUpdateInfoIconClickListener(FamilyUpdateInfoActivity_ViewBinding fragmentLaunch, FamilyUpdateInfoActivity beginFragment) {
        binding = fragmentLaunch;
        activity = beginFragment;
    }

    /**
     * The base class drops rapid repeat taps before this method runs. It only relays the view, so
     * onViewClicked must handle the icon control for a tap to have any effect.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
