/*
 * Sends a click on its view to the diary publish activity's single onClick method, where the
 * action is chosen from the view that was clicked.
 */
package app.diary.listener;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity;
import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity_ViewBinding;

public class DiaryPublishTakePhotoClickListener extends ClickListenerBase {
    public final CouplingDiaryPublishActivity_ViewBinding binding;
    public final CouplingDiaryPublishActivity activity;

    public DiaryPublishTakePhotoClickListener(CouplingDiaryPublishActivity_ViewBinding binding, CouplingDiaryPublishActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // No logic runs here, so any change in behaviour belongs in the activity's onClick.
        activity.onClick(view);
    }
}
