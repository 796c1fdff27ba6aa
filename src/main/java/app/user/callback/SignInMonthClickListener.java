package app.user.callback;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserSignInActivity;
import com.renverio.renverio.module.user.ui.UserSignInActivity_ViewBinding;

/**
 * Click listener built by the view binding; each click goes to the activity's onMonthClicked with
 * the clicked view.
 */
public class SignInMonthClickListener extends O0000OOo_2 {

    public final UserSignInActivity_ViewBinding binding;
    public final UserSignInActivity activity;

    public SignInMonthClickListener(UserSignInActivity_ViewBinding binding, UserSignInActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(View view) {
        activity.onMonthClicked(view);
    }
}
