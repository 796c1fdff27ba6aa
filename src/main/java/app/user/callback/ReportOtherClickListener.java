/*
 * Forwards debounced clicks on the other-reason entry of the report screen to
 * UserReportActivity.onViewClicked. The listener adds no behaviour of its own. Whatever happens
 * next depends entirely on how the activity handles the view.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserReportActivity;
import com.renverio.renverio.module.user.ui.UserReportActivity_ViewBinding;

/**
 * Like ReportSelectPhotoClickListener, this forwards to onViewClicked. The view passed in is what
 * distinguishes the two.
 */
public class ReportOtherClickListener extends DebouncingOnClickListener {
    public final UserReportActivity_ViewBinding binding;
    public final UserReportActivity activity;

    public ReportOtherClickListener(UserReportActivity_ViewBinding binding, UserReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The activity is read from the field set in the constructor. The binding field is not
        // used here.
        activity.onViewClicked(v);
    }
}
