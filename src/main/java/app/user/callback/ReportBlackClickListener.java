package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserReportActivity;
import com.renverio.renverio.module.user.ui.UserReportActivity_ViewBinding;

/**
 * Blacklist-row clicks go to the shared onViewClicked, so the activity identifies the row from the passed
 * view.
 */
public class ReportBlackClickListener extends DebouncingOnClickListener {
    public final UserReportActivity_ViewBinding binding;
    public final UserReportActivity activity;

    public ReportBlackClickListener(UserReportActivity_ViewBinding binding, UserReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
