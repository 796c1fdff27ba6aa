/*
 * Handles clicks on the union room statistics view. ButterKnife's DebouncingOnClickListener
 * filters repeat clicks, then each accepted click is passed with its View to
 * UserRoomStatisticsUnionView.onViewClicked.
 */
package app.user.click;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.renverio.renverio.module.user.ui.view.UserRoomStatisticsUnionView;
import com.renverio.renverio.module.user.ui.view.UserRoomStatisticsUnionView_ViewBinding;

public class UserRoomStatisticsUnionClickListener extends DebouncingOnClickListener {
    public final UserRoomStatisticsUnionView_ViewBinding binding;
    public final UserRoomStatisticsUnionView view;

    public UserRoomStatisticsUnionClickListener(UserRoomStatisticsUnionView_ViewBinding viewBinding, UserRoomStatisticsUnionView userRoomStatisticsUnionView) {
        this.binding = viewBinding;
        this.view = userRoomStatisticsUnionView;
    }

    @Override
    public void doClick(View view) {
        // this.view is the owning statistics view, while the bare name view is the clicked View
        // parameter.
        this.view.onViewClicked(view);
    }
}
