/*
 * Keeps a message panel in step with locally added or cleared messages. An added message is
 * forwarded only when it belongs to the panel's session, and a clear empties the panel's list and
 * ends fetch-more.
 */
package app.chat.avchat.callback;

import lib.core.common.chat.session.helper.MessageController;

import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class LocalMessageListener implements MessageListPanelHelper.LocalMessageObserver {
    public final MessageController panel;

    public LocalMessageListener(MessageController messageListPanelEx) {
        this.panel = messageListPanelEx;
    }

    @Override
    public void onAddMessage(IMMessage iMMessage) {
        // A null message is skipped; otherwise the session container's account must equal the
        // message's session id, and messages for other sessions are not added.
        if (iMMessage != null && MessageController.getSessionContext(this.panel).account.equals(iMMessage.getSessionId())) {
            this.panel.addMessage(iMMessage);
        }
    }

    @Override
    public void onClearMessages(String account) {
        // The list is emptied, the adapter is told its whole data set changed, and then
        // fetch-more is reported as ended.
        MessageController.getMessages(this.panel).clear();
        MessageController.getAdapter(this.panel).notifyDataSetChanged();
        MessageController.getAdapter(this.panel).fetchMoreEnd(null, true);
    }
}
