/*
 * Turns a pull-down refresh on UserInfoDataFragment into an EVENT_TYPE_USER_INFO_REFRESH event on
 * the app EventBus, carrying the shown user's id, instead of loading data itself.
 */
package app.user.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import app.common.util.EventBus;

import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.user.ui.UserInfoDataFragment;

public class UserInfoDataRefreshListener extends SimpleMultiPurposeListener {

    public final UserInfoDataFragment fragment;

    public UserInfoDataRefreshListener(UserInfoDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        // Without userInfo there is no id to send, so nothing is posted. This listener never calls
        // finishRefresh, on either path.
        if (fragment.userInfo == null) {
            return;
        }
        EventBus.getInstance().post(new Event<>("EVENT_TYPE_USER_INFO_REFRESH", fragment.userInfo.get_id()));
    }
}
