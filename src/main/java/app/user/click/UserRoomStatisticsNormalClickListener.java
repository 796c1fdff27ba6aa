/*
 * Handles clicks on the normal room statistics view. ButterKnife's DebouncingOnClickListener
 * filters repeat clicks, then each accepted click is handed with its clicked View to
 * UserRoomStatisticsNormalView.onViewClicked.
 */
package app.user.click;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.view.UserRoomStatisticsNormalView;
import com.renverio.renverio.module.user.ui.view.UserRoomStatisticsNormalView_ViewBinding;

public class UserRoomStatisticsNormalClickListener extends DebouncingOnClickListener {
    public final UserRoomStatisticsNormalView_ViewBinding binding;
    public final UserRoomStatisticsNormalView view;

    public UserRoomStatisticsNormalClickListener(UserRoomStatisticsNormalView_ViewBinding viewBinding, UserRoomStatisticsNormalView userRoomStatisticsNormalView) {
        this.binding = viewBinding;
        this.view = userRoomStatisticsNormalView;
    }

    @Override
    public void doClick(View view) {
        // The field is reached through this because the clicked View parameter shares its name.
        this.view.onViewClicked(view);
    }
}
