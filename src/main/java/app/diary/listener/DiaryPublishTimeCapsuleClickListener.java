/*
 * Hands a click to the diary publish activity's common onClick handler, which picks the action by
 * looking at the view that was clicked.
 */
package app.diary.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity;
import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity_ViewBinding;

public class DiaryPublishTimeCapsuleClickListener extends ClickListenerBase {
    public final CouplingDiaryPublishActivity_ViewBinding binding;
    public final CouplingDiaryPublishActivity activity;

    public DiaryPublishTimeCapsuleClickListener(CouplingDiaryPublishActivity_ViewBinding binding, CouplingDiaryPublishActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Nothing is decided here, so the activity's onClick must recognise the clicked view for
        // the click to have any effect.
        activity.onClick(view);
    }
}
