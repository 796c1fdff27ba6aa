/*
 * Sends debounced clicks from the add-member control on the family info screen to
 * FamilyInfoActivity.onViewClicked, the same handler that the other info-screen listeners call.
 */
package app.family.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity_ViewBinding;

public class FamilyInfoMemberAddClickListener extends DebouncingOnClickListener {
    public final FamilyInfoActivity_ViewBinding binding;
    public final FamilyInfoActivity activity;

    public FamilyInfoMemberAddClickListener(FamilyInfoActivity_ViewBinding fragmentLaunch, FamilyInfoActivity beginFragment) {
        binding = fragmentLaunch;
        activity = beginFragment;
    }

    /**
     * Rapid repeat taps are dropped before they reach here. The clicked view goes to the activity
     * so it can tell this control apart from the others.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
