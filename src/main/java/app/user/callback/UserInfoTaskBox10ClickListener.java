/*
 * Butter Knife click handler that forwards taps on its bound view to the task activity's
 * onViewClicked. The View is passed along, so the activity can see which control was tapped.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoTaskActivity;
import com.renverio.renverio.module.user.ui.UserInfoTaskActivity_ViewBinding;

public class UserInfoTaskBox10ClickListener extends DebouncingOnClickListener {
    public final UserInfoTaskActivity_ViewBinding viewBinding;
    public final UserInfoTaskActivity activity;

    public UserInfoTaskBox10ClickListener(UserInfoTaskActivity_ViewBinding viewBinding, UserInfoTaskActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for taps it does not drop as too close to a
        // previous one.
        activity.onViewClicked(view);
    }
}
