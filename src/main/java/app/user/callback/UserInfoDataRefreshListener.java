package app.user.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import app.common.util.EventDispatcher;

import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.user.ui.UserInfoDataFragment;

/**
 * Pull-to-refresh on the user data fragment posts an event instead of loading data itself.
 */
public class UserInfoDataRefreshListener extends SimpleMultiPurposeListener {

    public final UserInfoDataFragment fragment;

    public UserInfoDataRefreshListener(UserInfoDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        // No event is posted until user info exists. Subscribers of EVENT_TYPE_USER_INFO_REFRESH
        // receive the user's _id.
        if (UserInfoDataFragment.getUserInfo(fragment) == null) {
            return;
        }
        EventDispatcher.getInstance().post(new Event<>("EVENT_TYPE_USER_INFO_REFRESH", UserInfoDataFragment.getFragmentUserInfo(fragment).get_id()));
    }
}
