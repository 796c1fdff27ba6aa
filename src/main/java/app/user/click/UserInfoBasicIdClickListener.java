/*
 * Handles clicks on the ID control of the basic user info view. Debounced by ButterKnife, each
 * accepted click goes with its View to UserInfoBasicView.onViewClicked.
 */
package app.user.click;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.view.UserInfoBasicView;
import com.renverio.renverio.module.user.ui.view.UserInfoBasicView_ViewBinding;

public class UserInfoBasicIdClickListener extends DebouncingOnClickListener {
    public final UserInfoBasicView_ViewBinding binding;
    public final UserInfoBasicView view;

    public UserInfoBasicIdClickListener(UserInfoBasicView_ViewBinding viewBinding, UserInfoBasicView userInfoBasicView) {
        this.binding = viewBinding;
        this.view = userInfoBasicView;
    }

    @Override
    public void doClick(View view) {
        // The this qualifier is needed because the clicked View parameter shadows the view field.
        this.view.onViewClicked(view);
    }
}
