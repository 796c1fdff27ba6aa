/*
 * Forwards a click to the diary publish activity's shared onClick handler, so the activity decides
 * what happens by checking which view was passed.
 */
package app.diary.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity;
import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity_ViewBinding;

public class DiaryPublishFinishClickListener extends ClickListenerBase {
    public final CouplingDiaryPublishActivity_ViewBinding binding;
    public final CouplingDiaryPublishActivity activity;

    public DiaryPublishFinishClickListener(CouplingDiaryPublishActivity_ViewBinding binding, CouplingDiaryPublishActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, which is how the activity tells this button
        // apart from the others.
        activity.onClick(view);
    }
}
