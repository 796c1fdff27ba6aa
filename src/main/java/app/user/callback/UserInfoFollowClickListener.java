/*
 * Forwards each click that passes ButterKnife's debouncing to UserInfoFollowActivity.onViewClicked
 * with the clicked view, so taps made in quick succession reach the activity only once.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoFollowActivity;
import com.renverio.renverio.module.user.ui.UserInfoFollowActivity_ViewBinding;

public class UserInfoFollowClickListener extends DebouncingOnClickListener {
    public final UserInfoFollowActivity_ViewBinding binding;
    public final UserInfoFollowActivity activity;

    public UserInfoFollowClickListener(UserInfoFollowActivity_ViewBinding v, UserInfoFollowActivity activity) {
        this.binding = v;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
