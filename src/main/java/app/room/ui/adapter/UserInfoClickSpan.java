/*
 * Clickable span on a user name in room chat. Tapping it opens the user info route for that user's
 * id, unless the id equals the logged-in user's id, in which case the tap does nothing.
 */
package app.room.ui.adapter;

import com.alibaba.android.arouter.launcher.ARouter;
import app.common.manager.UserDataManager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.module.room.adapter.RvRoomChatAdapter;
import com.renverio.renverio.widget.span.LinkClickableSpan;

public class UserInfoClickSpan extends LinkClickableSpan {

    public final RvRoomChatAdapter adapter;
    public final BasicUserInfoBean userInfo;

    public UserInfoClickSpan(RvRoomChatAdapter adapter, Context context, int pressedBackgroundColor, BasicUserInfoBean userInfo) {
        super(context, pressedBackgroundColor);
        this.adapter = adapter;
        this.userInfo = userInfo;
    }

    @Override
    public void onClick(View widget) {
        if (!TextUtils.equals(userInfo.get_id(), UserDataManager.getInstance().getUserInfo().get_id())) {
            // Navigation starts from the adapter's activity with request code 0, so any result is
            // delivered back to that activity.
            ARouter.getInstance().build("/user/info")
                    .withString("ACTION_KEY_USER_ID", userInfo.get_id())
                    .navigation(adapter.activity, 0);
        }
    }
}
