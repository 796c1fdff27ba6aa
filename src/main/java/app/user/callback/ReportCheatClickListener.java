package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserReportActivity;
import com.renverio.renverio.module.user.ui.UserReportActivity_ViewBinding;

/**
 * Cheat-reason clicks also reach the shared onViewClicked. No separate handler exists for them in this
 * listener.
 */
public class ReportCheatClickListener extends DebouncingOnClickListener {
    public final UserReportActivity_ViewBinding binding;
    public final UserReportActivity activity;

    public ReportCheatClickListener(UserReportActivity_ViewBinding binding, UserReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
