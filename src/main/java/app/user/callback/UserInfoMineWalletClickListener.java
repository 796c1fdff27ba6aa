/*
 * Butter Knife click handler that forwards taps on its bound view to the fragment's onViewClicked.
 * The View is passed along, so the fragment can see which control was tapped.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoMineFragment;
import com.renverio.renverio.module.user.ui.UserInfoMineFragment_ViewBinding;

public class UserInfoMineWalletClickListener extends DebouncingOnClickListener {
    public final UserInfoMineFragment_ViewBinding viewBinding;
    public final UserInfoMineFragment fragment;

    public UserInfoMineWalletClickListener(UserInfoMineFragment_ViewBinding viewBinding, UserInfoMineFragment fragment) {
        this.viewBinding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for taps it does not drop as too close to a
        // previous one.
        fragment.onViewClicked(view);
    }
}
