/*
 * Sends debounced clicks on the code login page to LoginCodeActivity.onViewClicked. ButterKnife's
 * DebouncingOnClickListener drops taps that come while a debounce is pending, so only one tap
 * reaches doClick.
 */
package app.login.flow;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.login.ui.LoginCodeActivity;
import com.renverio.renverio.module.login.ui.LoginCodeActivity_ViewBinding;

/**
 * {@link LoginCodeActivity} click listener
 *
 * <p>认证码登录页面 点击事件监听</p>
 */
public class LoginCodeSendCodeClickListener extends DebouncingOnClickListener {

    public final LoginCodeActivity_ViewBinding binding;
    public final LoginCodeActivity             activity;

    public LoginCodeSendCodeClickListener(LoginCodeActivity_ViewBinding binding, LoginCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The View is handed over as is, so the activity can tell which control was tapped.
        activity.onViewClicked(view);
    }
}
