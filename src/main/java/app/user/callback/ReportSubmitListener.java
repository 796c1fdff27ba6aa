package app.user.callback;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserReportActivity;
import com.renverio.renverio.module.user.ui.UserReportActivity_ViewBinding;

/**
 * Like ReportSubmitClickListener, this forwards to onViewClicked. The view passed in is what
 * distinguishes the two.
 */
public class ReportSubmitListener extends O0000OOo_2 {
    public final UserReportActivity_ViewBinding binding;
    public final UserReportActivity activity;

    public ReportSubmitListener(UserReportActivity_ViewBinding binding, UserReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(View v) {
        activity.onViewClicked(v);
    }
}
