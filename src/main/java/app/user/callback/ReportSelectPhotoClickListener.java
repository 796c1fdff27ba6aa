package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserReportActivity;
import com.renverio.renverio.module.user.ui.UserReportActivity_ViewBinding;

/**
 * Uses the same onViewClicked as the other report listeners. The passed view decides what
 * a click does.
 */
public class ReportSelectPhotoClickListener extends DebouncingOnClickListener {
    public final UserReportActivity_ViewBinding binding;
    public final UserReportActivity activity;

    public ReportSelectPhotoClickListener(UserReportActivity_ViewBinding binding, UserReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
