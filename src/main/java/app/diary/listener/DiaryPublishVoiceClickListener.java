/*
 * Passes a click on to the diary publish activity's shared onClick method, which chooses the
 * action from the view that was clicked.
 */
package app.diary.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity;
import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity_ViewBinding;

public class DiaryPublishVoiceClickListener extends ClickListenerBase {
    public final CouplingDiaryPublishActivity_ViewBinding binding;
    public final CouplingDiaryPublishActivity activity;

    public DiaryPublishVoiceClickListener(CouplingDiaryPublishActivity_ViewBinding binding, CouplingDiaryPublishActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded as is, so the activity's onClick can match it against its own
        // buttons.
        activity.onClick(view);
    }
}
