/*
 * On pull-to-refresh in the gift tab, posts a user info refresh event on the app event bus instead
 * of loading anything itself. Other listeners do the reload, keyed by the shown user's id.
 */
package app.user.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import app.common.util.EventBus;

import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.user.ui.UserInfoGiftFragment;

public class GiftRefreshCallback extends SimpleMultiPurposeListener {
    public final UserInfoGiftFragment fragment;

    public GiftRefreshCallback(UserInfoGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        super.onRefresh(event);
        // Before the user info has loaded there is no id to send, so no event is posted. This
        // method also does not finish the refresh indicator.
        if (this.fragment.userInfo != null) {
            EventBus.getInstance().post(new Event<>("EVENT_TYPE_USER_INFO_REFRESH", this.fragment.userInfo.get_id()));
        }
    }
}
