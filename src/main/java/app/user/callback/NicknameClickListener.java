/*
 * Forwards clicks on the nickname-update screen to the activity's onViewClicked, passing the
 * clicked view. ButterKnife's DebouncingOnClickListener calls doClick only for clicks it does not
 * suppress, so rapid double taps reach the activity once.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoUpdateNicknameActivity;
import com.renverio.renverio.module.user.ui.UserInfoUpdateNicknameActivity_ViewBinding;

public class NicknameClickListener extends DebouncingOnClickListener {
    public final UserInfoUpdateNicknameActivity_ViewBinding binding;
    public final UserInfoUpdateNicknameActivity activity;

    public NicknameClickListener(UserInfoUpdateNicknameActivity_ViewBinding binding, UserInfoUpdateNicknameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The view is passed on unchanged, because one onViewClicked may serve several bound
        // controls.
        activity.onViewClicked(v);
    }
}
