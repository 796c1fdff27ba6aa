/*
 * Passes debounced clicks from the message-alert view on the family info screen to
 * FamilyInfoActivity.onViewClicked, so that the activity's shared click handler acts on them.
 */
package app.family.listener;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity;
import com.renverio.renverio.module.chat.ui.family.FamilyInfoActivity_ViewBinding;

public class FamilyInfoMsgAlertClickListener extends DebouncingOnClickListener {
    public final FamilyInfoActivity_ViewBinding binding;
    public final FamilyInfoActivity activity;

    public FamilyInfoMsgAlertClickListener(FamilyInfoActivity_ViewBinding fragmentLaunch, FamilyInfoActivity beginFragment) {
        binding = fragmentLaunch;
        activity = beginFragment;
    }

    /**
     * Only clicks accepted by the debounce arrive here. The tapped view is handed over so
     * onViewClicked can match it against the controls it knows about.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
