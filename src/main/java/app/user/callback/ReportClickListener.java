package app.user.callback;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserReportActivity;
import com.renverio.renverio.module.user.ui.UserReportActivity_ViewBinding;

/**
 * One of several report listeners that all reach onViewClicked. The activity picks the action from
 * the view.
 */
public class ReportClickListener extends O0000OOo_2 {
    public final UserReportActivity_ViewBinding binding;
    public final UserReportActivity activity;

    public ReportClickListener(UserReportActivity_ViewBinding binding, UserReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(View v) {
        activity.onViewClicked(v);
    }
}
