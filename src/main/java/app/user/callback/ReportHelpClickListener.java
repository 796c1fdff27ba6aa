package app.user.callback;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserReportActivity;
import com.renverio.renverio.module.user.ui.UserReportActivity_ViewBinding;

/**
 * Sends help clicks through the same onViewClicked as every other report listener, identified only
 * by the view.
 */
public class ReportHelpClickListener extends O0000OOo_2 {
    public final UserReportActivity_ViewBinding binding;
    public final UserReportActivity activity;

    public ReportHelpClickListener(UserReportActivity_ViewBinding binding, UserReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(View v) {
        activity.onViewClicked(v);
    }
}
