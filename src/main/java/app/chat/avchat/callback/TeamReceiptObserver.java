package app.chat.avchat.callback;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;

import java.util.List;

public class TeamReceiptObserver implements Observer<List<TeamMessageReceipt>> {
    public final MessageListPanelEx panel;

    public TeamReceiptObserver(MessageListPanelEx messageListPanelEx) {
        this.panel = messageListPanelEx;
    }

    @Override
    public void onEvent(List<TeamMessageReceipt> list) {
        for (TeamMessageReceipt msgId : list) {
            int findMessageIndex = MessageListPanelEx.findMessageIndex(this.panel, msgId.getMsgId());
            // A receipt is applied only if its message is in this panel's list. A negative index
            // (not found) or an index past the end is skipped.
            if (findMessageIndex >= 0 && findMessageIndex < MessageListPanelEx.getMessages(this.panel).size()) {
                MessageListPanelEx.refreshItem(this.panel, findMessageIndex);
            }
        }
    }
}
