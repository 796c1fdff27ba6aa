package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserReportActivity;
import com.renverio.renverio.module.user.ui.UserReportActivity_ViewBinding;

/**
 * Routes vulgar-reason clicks to the shared onViewClicked. The activity must recognise this view to act
 * on it.
 */
public class ReportVulgarClickListener extends DebouncingOnClickListener {
    public final UserReportActivity_ViewBinding binding;
    public final UserReportActivity activity;

    public ReportVulgarClickListener(UserReportActivity_ViewBinding binding, UserReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
