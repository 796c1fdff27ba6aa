/*
 * Sends debounced clicks from the select-all control of the family member list to
 * FamilyMemberListActivity.onViewClicked, so the activity applies whatever the selection change
 * involves.
 */
package app.family.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyMemberListActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyMemberListActivity_ViewBinding;

public class FamilyMemberListSelectAllClickListener extends DebouncingOnClickListener {
    public final FamilyMemberListActivity_ViewBinding binding;
    public final FamilyMemberListActivity activity;

    public FamilyMemberListSelectAllClickListener(FamilyMemberListActivity_ViewBinding fragmentLaunch, FamilyMemberListActivity beginFragment) {
        binding = fragmentLaunch;
        activity = beginFragment;
    }

    /**
     * Quick repeat taps are filtered by the base class first. The clicked view is forwarded
     * because onViewClicked serves several controls and branches on the view it receives.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
