/*
 * Passes debounced clicks on the signature-update screen to the activity's onViewClicked, with the
 * clicked view as argument. ButterKnife's debouncing base decides which taps reach doClick at all.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoUpdateSignActivity;
import com.renverio.renverio.module.user.ui.UserInfoUpdateSignActivity_ViewBinding;

public class SignClickListener extends DebouncingOnClickListener {
    public final UserInfoUpdateSignActivity_ViewBinding binding;
    public final UserInfoUpdateSignActivity activity;

    public SignClickListener(UserInfoUpdateSignActivity_ViewBinding binding, UserInfoUpdateSignActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
