package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserReportActivity;
import com.renverio.renverio.module.user.ui.UserReportActivity_ViewBinding;

/**
 * Sends ad-reason clicks through the same onViewClicked as every other report listener, identified only
 * by the view.
 */
public class ReportAdClickListener extends DebouncingOnClickListener {
    public final UserReportActivity_ViewBinding binding;
    public final UserReportActivity activity;

    public ReportAdClickListener(UserReportActivity_ViewBinding binding, UserReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
