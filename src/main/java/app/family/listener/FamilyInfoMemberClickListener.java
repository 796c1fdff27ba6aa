/*
 * Routes debounced clicks from a member view on the family info screen into
 * FamilyInfoActivity.onViewClicked, where the activity handles all of its clickable views.
 */
package app.family.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity_ViewBinding;

public class FamilyInfoMemberClickListener extends DebouncingOnClickListener {
    public final FamilyInfoActivity_ViewBinding binding;
    public final FamilyInfoActivity activity;

    public FamilyInfoMemberClickListener(FamilyInfoActivity_ViewBinding fragmentLaunch, FamilyInfoActivity beginFragment) {
        binding = fragmentLaunch;
        activity = beginFragment;
    }

    /**
     * The view argument is passed through unchanged. The activity, not this listener, picks the
     * action from it, so new behaviour belongs in onViewClicked.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
