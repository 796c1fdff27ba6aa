/*
 * On pull-to-refresh in the mine fragment, reloads the current user's info and, when other user
 * info is present, posts a user info refresh event carrying that user's id.
 */
package app.user.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import app.common.util.EventBus;

import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.user.ui.UserInfoMineFragment;

public class MineRefreshCallback extends SimpleMultiPurposeListener {
    public final UserInfoMineFragment fragment;

    public MineRefreshCallback(UserInfoMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        // Goes through the static accessor, with false as its flag. MineInfoCallback above ends
        // this refresh when the result arrives.
        UserInfoMineFragment.accessLoadUserInfo(this.fragment, false);
        // With no other user info there is no id to post, so only the fragment's own reload runs.
        if (UserInfoMineFragment.accessOtherUserInfo(this.fragment) != null) {
            EventBus.getInstance().post(new Event<>("EVENT_TYPE_USER_INFO_REFRESH", UserInfoMineFragment.accessOtherUserInfo(this.fragment).get_id()));
        }
    }
}
