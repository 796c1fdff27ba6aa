/*
 * Handles clicks on the game card view. After ButterKnife debouncing, each accepted click calls
 * UserInfoGameCardView.onViewClicked, which takes no arguments, so the clicked View is never
 * passed along.
 */
package app.user.click;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.view.UserInfoGameCardView;
import com.renverio.renverio.module.user.ui.view.UserInfoGameCardView_ViewBinding;

public class UserInfoGameCardClickListener extends DebouncingOnClickListener {
    public final UserInfoGameCardView_ViewBinding binding;
    public final UserInfoGameCardView view;

    public UserInfoGameCardClickListener(UserInfoGameCardView_ViewBinding viewBinding, UserInfoGameCardView userInfoGameCardView) {
        this.binding = viewBinding;
        this.view = userInfoGameCardView;
    }

    @Override
    public void doClick(View view) {
        // The clicked View parameter is ignored here; the target method takes no arguments.
        this.view.onViewClicked();
    }
}
