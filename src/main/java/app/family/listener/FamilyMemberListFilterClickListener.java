/*
 * Passes debounced clicks from the filter control of the family member list to
 * FamilyMemberListActivity.onViewClicked, where all of the list screen's click handling lives.
 */
package app.family.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyMemberListActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyMemberListActivity_ViewBinding;

public class FamilyMemberListFilterClickListener extends DebouncingOnClickListener {
    public final FamilyMemberListActivity_ViewBinding binding;
    public final FamilyMemberListActivity activity;

    public FamilyMemberListFilterClickListener(FamilyMemberListActivity_ViewBinding fragmentLaunch, FamilyMemberListActivity beginFragment) {
        binding = fragmentLaunch;
        activity = beginFragment;
    }

    /**
     * Only debounced clicks get here. Because every member-list listener calls the same method,
     * the activity has to tell the filter apart by the view that is passed in.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
