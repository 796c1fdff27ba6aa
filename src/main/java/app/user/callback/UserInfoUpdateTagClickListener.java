/*
 * Butter Knife click handler that forwards taps on its bound view to the profile update activity's
 * onViewClicked. The View is passed along, so the activity can see which control was tapped.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoUpdateActivity;
import com.renverio.renverio.module.user.ui.UserInfoUpdateActivity_ViewBinding;

public class UserInfoUpdateTagClickListener extends DebouncingOnClickListener {
    public final UserInfoUpdateActivity_ViewBinding viewBinding;
    public final UserInfoUpdateActivity activity;

    public UserInfoUpdateTagClickListener(UserInfoUpdateActivity_ViewBinding viewBinding, UserInfoUpdateActivity activity) {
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
