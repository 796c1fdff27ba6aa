package app.user.callback;

import O0000OoO.O0000O0o.O0000OOo_2;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoUpdateSignActivity;
import com.renverio.renverio.module.user.ui.UserInfoUpdateSignActivity_ViewBinding;

/**
 * Forwards every click, with its view, to the sign activity. The stored binding is never read
 * here.
 */
public class SignClickListener extends O0000OOo_2 {
    public final UserInfoUpdateSignActivity_ViewBinding binding;
    public final UserInfoUpdateSignActivity activity;

    public SignClickListener(UserInfoUpdateSignActivity_ViewBinding binding, UserInfoUpdateSignActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void O0oo0O0(View v) {
        activity.onViewClicked(v);
    }
}
