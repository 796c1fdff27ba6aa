/*
 * Sends a click to the time capsule dialog's shared onClick handler, which treats it as cancel
 * only if it recognises the clicked view.
 */
package app.diary.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.diary.ui.DialogTimeCapsule;
import com.renverio.renverio.module.diary.ui.DialogTimeCapsule_ViewBinding;

public class TimeCapsuleCancelClickListener extends ClickListenerBase {
    public final DialogTimeCapsule_ViewBinding binding;
    public final DialogTimeCapsule capsule;

    public TimeCapsuleCancelClickListener(DialogTimeCapsule_ViewBinding binding, DialogTimeCapsule capsule) {
        super();
        this.binding = binding;
        this.capsule = capsule;
    }

    @Override
    public void doClick(View view) {
        // No logic runs here, so changing the cancel behaviour means changing the dialog's
        // onClick.
        capsule.onClick(view);
    }
}
