package app.chat.avchat.callback;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.List;

public class UserInfoChangeObserver implements UserInfoObserver {
    public final MessageListPanel host;

    public UserInfoChangeObserver(MessageListPanel host) {
        this.host = host;
    }

    @Override
    public void onUserInfoChanged(List<String> accounts) {
        // 个人信息更改
        if (MessageListPanel.getContainer(host).sessionType == SessionTypeEnum.P2P) {
            // In one-to-one chat only the peer's or the current user's changes matter. Group chats
            // redraw on any change, and a redraw covers every row.
            if (accounts.contains(MessageListPanel.getContainer(host).account) || accounts.contains(NimUIKit.getAccount())) {
                MessageListPanel.getAdapter(host).notifyItemRangeChanged(0, MessageListPanel.getAdapter(host).getItemCount());
            }
        } else {
            MessageListPanel.getAdapter(host).notifyItemRangeChanged(0, MessageListPanel.getAdapter(host).getItemCount());
        }
    }
}
