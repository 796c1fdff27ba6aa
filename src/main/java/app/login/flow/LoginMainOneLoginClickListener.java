/*
 * Routes debounced clicks on the main login page to LoginMainActivity.onViewClicked. ButterKnife's
 * DebouncingOnClickListener drops taps made while a debounce is pending, so a quick double tap
 * runs doClick once.
 */
package app.login.flow;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginMainActivity;
import com.renverio.renverio.module.login.ui.LoginMainActivity_ViewBinding;

/**
 * {@link LoginMainActivity} click listener
 *
 * <p>登录注册主页 点击事件监听</p>
 */
public class LoginMainOneLoginClickListener extends DebouncingOnClickListener {

    public final LoginMainActivity_ViewBinding binding;
    public final LoginMainActivity             activity;

    public LoginMainOneLoginClickListener(LoginMainActivity_ViewBinding binding, LoginMainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped View goes to the activity unchanged for it to dispatch.
        activity.onViewClicked(view);
    }
}
