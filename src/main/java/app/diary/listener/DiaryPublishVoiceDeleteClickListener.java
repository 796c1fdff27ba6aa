/*
 * Routes a click to the diary publish activity's single onClick handler, which tells the buttons
 * apart by the view it receives.
 */
package app.diary.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity;
import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity_ViewBinding;

public class DiaryPublishVoiceDeleteClickListener extends ClickListenerBase {
    public final CouplingDiaryPublishActivity_ViewBinding binding;
    public final CouplingDiaryPublishActivity activity;

    public DiaryPublishVoiceDeleteClickListener(CouplingDiaryPublishActivity_ViewBinding binding, CouplingDiaryPublishActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded unchanged, so the activity's onClick must handle it or the click
        // does nothing.
        activity.onClick(view);
    }
}
