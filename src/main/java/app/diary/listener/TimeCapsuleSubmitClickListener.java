/*
 * Passes a click to the time capsule dialog's common onClick method, which picks the submit action
 * by matching the view that was clicked.
 */
package app.diary.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.diary.ui.DialogTimeCapsule;
import com.renverio.renverio.module.diary.ui.DialogTimeCapsule_ViewBinding;

public class TimeCapsuleSubmitClickListener extends ClickListenerBase {
    public final DialogTimeCapsule_ViewBinding binding;
    public final DialogTimeCapsule capsule;

    public TimeCapsuleSubmitClickListener(DialogTimeCapsule_ViewBinding binding, DialogTimeCapsule capsule) {
        super();
        this.binding = binding;
        this.capsule = capsule;
    }

    @Override
    public void doClick(View view) {
        // The view goes through unchanged, so the dialog must recognise it for the click to submit
        // anything.
        capsule.onClick(view);
    }
}
