/*
 * Receives a page of history messages from a NIM query and appends them to the requesting history
 * holder. This only happens when the query succeeded; failures are dropped with no report.
 */
package app.chat.avchat.callback;

import lib.core.common.chat.session.helper.MessageController;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class HistoryAppendCallback extends RequestCallbackWrapper<List<IMMessage>> {
    public final MessageController.HistoryHolder holder;

    public HistoryAppendCallback(MessageController.HistoryHolder historyHolder) {
        this.holder = historyHolder;
    }

    @Override
    public void onResult(int code, List<IMMessage> list, Throwable exception) {
        // Both the success code and a null exception are required; on success the list is passed
        // on as is, even if null.
        if (code == ResponseCode.RES_SUCCESS && exception == null) {
            MessageController.HistoryHolder.appendMessages(this.holder, list);
        }
    }
}
