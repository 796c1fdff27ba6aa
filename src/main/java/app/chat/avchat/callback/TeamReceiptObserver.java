/*
 * Refreshes the rows of a message panel whose messages got new team read receipts. Each receipt's
 * message id is looked up in the panel's list.
 */
package app.chat.avchat.callback;

import lib.core.common.chat.session.helper.MessageController;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;

import java.util.List;

public class TeamReceiptObserver implements Observer<List<TeamMessageReceipt>> {
    public final MessageController panel;

    public TeamReceiptObserver(MessageController messageListPanelEx) {
        this.panel = messageListPanelEx;
    }

    @Override
    public void onEvent(List<TeamMessageReceipt> list) {
        for (TeamMessageReceipt msgId : list) {
            int findMessageIndex = MessageController.findMessageIndex(this.panel, msgId.getMsgId());
            // Indices outside 0 to size minus 1 are skipped, so refreshItem only receives a valid
            // row.
            if (findMessageIndex >= 0 && findMessageIndex < MessageController.getMessages(this.panel).size()) {
                MessageController.refreshItem(this.panel, findMessageIndex);
            }
        }
    }
}
