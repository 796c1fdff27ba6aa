/*
 * Sends debounced clicks from the manager control of the family member list to
 * FamilyMemberListActivity.onViewClicked, which handles every clickable view on that screen.
 */
package app.family.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyMemberListActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyMemberListActivity_ViewBinding;

public class FamilyMemberListManagerClickListener extends DebouncingOnClickListener {
    public final FamilyMemberListActivity_ViewBinding binding;
    public final FamilyMemberListActivity activity;

    public FamilyMemberListManagerClickListener(FamilyMemberListActivity_ViewBinding fragmentLaunch, FamilyMemberListActivity beginFragment) {
        binding = fragmentLaunch;
        activity = beginFragment;
    }

    /**
     * Called by the ButterKnife base class once a click clears the debounce. The view is relayed
     * so the activity's shared handler can match it to the manager control.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
