/*
 * Butter Knife click handler that forwards taps on its bound view to the sign-in activity's
 * onMonthClicked. The clicked View is passed along, so the activity can see which control was
 * tapped.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserSignInActivity;
import com.renverio.renverio.module.user.ui.UserSignInActivity_ViewBinding;

public class SignInMonthPreviousClickListener extends DebouncingOnClickListener {
    public final UserSignInActivity_ViewBinding viewBinding;
    public final UserSignInActivity activity;

    public SignInMonthPreviousClickListener(UserSignInActivity_ViewBinding viewBinding, UserSignInActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onMonthClicked(view);
    }
}
