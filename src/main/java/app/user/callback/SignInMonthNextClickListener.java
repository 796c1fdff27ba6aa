/*
 * Debounced click handler for the sign-in screen. The butterknife base class drops rapid repeat
 * clicks, and each accepted click hands the tapped view to the activity's onMonthClicked. The view
 * binding is only stored.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserSignInActivity;
import com.renverio.renverio.module.user.ui.UserSignInActivity_ViewBinding;

public class SignInMonthNextClickListener extends DebouncingOnClickListener {

    public final UserSignInActivity_ViewBinding binding;
    public final UserSignInActivity activity;

    public SignInMonthNextClickListener(UserSignInActivity_ViewBinding binding, UserSignInActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onMonthClicked(view);
    }
}
