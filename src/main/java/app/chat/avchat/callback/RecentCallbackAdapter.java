/*
 * Gives the recent-contacts UI its behaviour. A click opens a one-to-one or family chat by contact
 * id. A change in unread count goes to the tab state manager. Both digest hooks return null, and
 * the load-finished hook does nothing.
 */
package app.chat.avchat.callback;

import app.tab.state.TabStateManager;
import app.chat.input.listeners.NimEventHandler;

import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.renverio.renverio.module.chat.ui.ChatRecentFragment;

/**
 * 会话列表点击相关事件监听
 */
public class RecentCallbackAdapter implements RecentContactsCallback {

    public final ChatRecentFragment fragment;

    public RecentCallbackAdapter(ChatRecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecentContact recent) {
        // 单聊与群聊分别打开对应的会话界面
        if (recent.getSessionType() == SessionTypeEnum.P2P) {
            NimEventHandler.openChat(recent.getContactId());
        } else {
            NimEventHandler.openFamilyChat(recent.getContactId());
        }
    }

    @Override
    public String getDigestOfTipMsg(RecentContact recent) {
        return null;
    }

    @Override
    public String getDigestOfAttachment(RecentContact recent,
                                        MsgAttachment attachment) {
        return null;
    }

    @Override
    public void onRecentContactsLoaded() {
        // 最近联系人列表加载完毕
    }

    @Override
    public void onUnreadCountChange(int unreadCount) {
        // The unread count is passed on as it comes, with no check for zero.
        TabStateManager.getInstance().setCurrentTab(unreadCount);
    }
}
