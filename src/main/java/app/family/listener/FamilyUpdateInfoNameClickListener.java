/*
 * Forwards debounced clicks from the name view on the family update screen to
 * FamilyUpdateInfoActivity.onViewClicked, the handler that the screen's other listeners also call.
 */
package app.family.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyUpdateInfoActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyUpdateInfoActivity_ViewBinding;

public class FamilyUpdateInfoNameClickListener extends DebouncingOnClickListener {
    public final FamilyUpdateInfoActivity_ViewBinding binding;
    public final FamilyUpdateInfoActivity activity;

    public FamilyUpdateInfoNameClickListener(FamilyUpdateInfoActivity_ViewBinding fragmentLaunch, FamilyUpdateInfoActivity beginFragment) {
        binding = fragmentLaunch;
        activity = beginFragment;
    }

    /**
     * Called once per accepted click. The tapped view is handed to the activity so its shared
     * handler can tell the name control apart from the icon and description controls.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
