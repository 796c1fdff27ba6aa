/*
 * Passes debounced clicks from the back control of the family member list to
 * FamilyMemberListActivity.onViewClicked, the handler that the other member-list click listeners
 * also use.
 */
package app.family.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyMemberListActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyMemberListActivity_ViewBinding;

public class FamilyMemberListBackClickListener extends DebouncingOnClickListener {
    public final FamilyMemberListActivity_ViewBinding binding;
    public final FamilyMemberListActivity activity;

    public FamilyMemberListBackClickListener(FamilyMemberListActivity_ViewBinding fragmentLaunch, FamilyMemberListActivity beginFragment) {
        binding = fragmentLaunch;
        activity = beginFragment;
    }

    /**
     * The base class drops rapid repeat taps, so the activity receives at most one click per
     * debounce window. The view is forwarded so onViewClicked can identify the back control.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
