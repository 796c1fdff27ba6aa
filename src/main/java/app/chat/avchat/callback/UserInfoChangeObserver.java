/*
 * Redraws every message row when user profiles change.
 */
package app.chat.avchat.callback;

import lib.core.common.chat.session.helper.MessageController;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.List;

public class UserInfoChangeObserver implements UserInfoObserver {
    public final MessageController host;

    public UserInfoChangeObserver(MessageController host) {
        this.host = host;
    }

    @Override
    public void onUserInfoChanged(List<String> accounts) {
        // 个人信息更改
        if (MessageController.getContainer(host).sessionType == SessionTypeEnum.P2P) {
            if (accounts.contains(MessageController.getContainer(host).account) || accounts.contains(NimUIKit.getAccount())) {
                // Passing 0 and the item count marks every row as changed; for example, 30 rows
                // give notifyItemRangeChanged(0, 30).
                MessageController.getAdapter(host).notifyItemRangeChanged(0, MessageController.getAdapter(host).getItemCount());
            }
        } else {
            MessageController.getAdapter(host).notifyItemRangeChanged(0, MessageController.getAdapter(host).getItemCount());
        }
    }
}
