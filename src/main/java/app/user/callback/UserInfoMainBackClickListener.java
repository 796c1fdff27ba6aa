/*
 * Forwards clicks on the back-bound view of the user info main fragment to the fragment's shared
 * onViewClicked handler. The binding reference is kept but not read here.
 */
package app.user.callback;

import binding.internal.ClickListenerBase;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoMainFragment;
import com.renverio.renverio.module.user.ui.UserInfoMainFragment_ViewBinding;

public class UserInfoMainBackClickListener extends ClickListenerBase {
    public final UserInfoMainFragment_ViewBinding binding;
    public final UserInfoMainFragment fragment;

    public UserInfoMainBackClickListener(UserInfoMainFragment_ViewBinding binding, UserInfoMainFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The View is passed on unchanged; the same handler also receives the other bound views of
        // this fragment.
        this.fragment.onViewClicked(v);
    }
}
