/*
 * Forwards each click that passes ButterKnife's debouncing to UserInfoDataHeaderView.onViewClicked
 * with the clicked view; the voice, voice-play and music-info listeners call that same method.
 */
package app.user.callback;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoDataHeaderView;
import com.renverio.renverio.module.user.ui.UserInfoDataHeaderView_ViewBinding;

public class UserInfoDataHeaderGameClickListener extends DebouncingOnClickListener {
    public final UserInfoDataHeaderView_ViewBinding binding;
    public final UserInfoDataHeaderView view;

    public UserInfoDataHeaderGameClickListener(UserInfoDataHeaderView_ViewBinding v, UserInfoDataHeaderView view) {
        this.binding = v;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onViewClicked(v);
    }
}
