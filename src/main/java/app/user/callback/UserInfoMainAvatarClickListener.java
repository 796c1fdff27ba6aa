/*
 * Forwards clicks on the avatar-bound view of the user info main fragment to the fragment's shared
 * onViewClicked handler. The stored binding reference is not read in this listener.
 */
package app.user.callback;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoMainFragment;
import com.renverio.renverio.module.user.ui.UserInfoMainFragment_ViewBinding;

public class UserInfoMainAvatarClickListener extends ClickListenerBase {
    public final UserInfoMainFragment_ViewBinding binding;
    public final UserInfoMainFragment fragment;

    public UserInfoMainAvatarClickListener(UserInfoMainFragment_ViewBinding binding, UserInfoMainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The clicked View is passed along, so the one fragment handler can serve several bound
        // views.
        this.fragment.onViewClicked(v);
    }
}
