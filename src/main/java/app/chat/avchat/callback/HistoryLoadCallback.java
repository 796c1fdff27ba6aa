/*
 * Finishes a history query started for a message panel. It always clears the panel's loading flag,
 * then either reports the failure to the adapter for the direction being loaded or prepends the
 * returned messages through the holder.
 */
package app.chat.avchat.callback;

import lib.core.common.chat.session.helper.MessageController;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.List;

public class HistoryLoadCallback extends RequestCallbackWrapper<List<IMMessage>> {
    public final MessageController.HistoryHolder holder;

    public HistoryLoadCallback(MessageController.HistoryHolder historyHolder) {
        this.holder = historyHolder;
    }

    @Override
    public void onResult(int code, List<IMMessage> list, Throwable exception) {
        // Cleared first so that neither a failure nor an empty result leaves the panel stuck in
        // loading.
        MessageController.setLoading(this.holder.panel, false);
        if (code != ResponseCode.RES_SUCCESS || exception != null) {
            // Failures for older history go to fetchMoreFailed and those for newer history go to
            // loadMoreFail; any other direction reports nothing.
            if (MessageController.HistoryHolder.getDirection(this.holder) == QueryDirectionEnum.QUERY_OLD) {
                MessageController.getAdapter(this.holder.panel).fetchMoreFailed();
            } else {
                if (MessageController.HistoryHolder.getDirection(this.holder) == QueryDirectionEnum.QUERY_NEW) {
                    MessageController.getAdapter(this.holder.panel).loadMoreFail();
                }
            }
        } else if (list != null) {
            // A successful null list is skipped by the branch above, while an empty list is still
            // passed to prependMessages.
            MessageController.HistoryHolder.prependMessages(this.holder, list);
        }
    }
}
