/*
 * Relays debounced clicks from the tag view on the family info screen to
 * FamilyInfoActivity.onViewClicked, which is shared by all of the screen's click listeners.
 */
package app.family.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity_ViewBinding;

public class FamilyInfoTagClickListener extends DebouncingOnClickListener {
    public final FamilyInfoActivity_ViewBinding binding;
    public final FamilyInfoActivity activity;

    public FamilyInfoTagClickListener(FamilyInfoActivity_ViewBinding fragmentLaunch, FamilyInfoActivity beginFragment) {
        binding = fragmentLaunch;
        activity = beginFragment;
    }

    /**
     * Called by the ButterKnife base class once a click passes its debounce. The view lets the
     * activity's single handler tell the tag control apart from the others.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
