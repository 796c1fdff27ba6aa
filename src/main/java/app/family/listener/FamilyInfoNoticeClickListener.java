/*
 * Forwards debounced clicks from the notice view on the family info screen to
 * FamilyInfoActivity.onViewClicked, leaving the choice of action to the activity.
 */
package app.family.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity_ViewBinding;

public class FamilyInfoNoticeClickListener extends DebouncingOnClickListener {
    public final FamilyInfoActivity_ViewBinding binding;
    public final FamilyInfoActivity activity;

    public FamilyInfoNoticeClickListener(FamilyInfoActivity_ViewBinding fragmentLaunch, FamilyInfoActivity beginFragment) {
        binding = fragmentLaunch;
        activity = beginFragment;
    }

    /**
     * The base class suppresses quick repeat clicks. This method only relays the clicked view, so
     * onViewClicked must recognise it for anything to happen.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
