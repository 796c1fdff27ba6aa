/*
 * Forwards each click that passes ButterKnife's debouncing to UserInfoMineFragment.onViewClicked
 * with the clicked view, so taps made in quick succession reach the fragment only once.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoMineFragment;
import com.renverio.renverio.module.user.ui.UserInfoMineFragment_ViewBinding;

public class UserInfoMineTitleClickListener extends DebouncingOnClickListener {
    public final UserInfoMineFragment_ViewBinding binding;
    public final UserInfoMineFragment fragment;

    public UserInfoMineTitleClickListener(UserInfoMineFragment_ViewBinding v, UserInfoMineFragment fragment) {
        this.binding = v;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
