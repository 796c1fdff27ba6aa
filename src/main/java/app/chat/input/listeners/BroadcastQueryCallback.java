/*
 * Decides whether a system broadcast still has to be inserted into a session, based on the result
 * of a message query. If the query returns nothing, or its first message is older than the query
 * time, it passes the handler, session id, broadcast bean and query time to
 * NimEventHandler.sendSystemBroadcast. Otherwise it only logs and skips. Failures and exceptions
 * are logged and nothing is inserted.
 */
package app.chat.input.listeners;

import app.common.util.FileLogger;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.bean.SystemBroadcastBean;

import java.util.List;

public class BroadcastQueryCallback implements RequestCallback<List<IMMessage>> {

    /**
     * Everything a later broadcast insert needs is captured at construction, because the callback
     * runs after the query has finished.
     */
    public final NimEventHandler eventHandler;

    public final long queryTime;

    public final String sessionId;

    public final SystemBroadcastBean bean;

    public BroadcastQueryCallback(NimEventHandler eventHandler, long queryTime, String sessionId, SystemBroadcastBean bean) {
        this.eventHandler = eventHandler;
        this.queryTime = queryTime;
        this.sessionId = sessionId;
        this.bean = bean;
    }

    @Override
    public void onSuccess(List<IMMessage> imMessages) {
        if (null == imMessages || 0 == imMessages.size()) {
            NimEventHandler.sendSystemBroadcast(eventHandler, sessionId, bean, queryTime);
        } else {
            long time = imMessages.get(0).getTime();
            // Only the first returned message is compared. With queryTime 1000, a first message at
            // 900 is older and triggers the insert. A time of 1000 or more counts as already
            // inserted.
            if (time < queryTime) {
                NimEventHandler.sendSystemBroadcast(eventHandler, sessionId, bean, queryTime);
            } else {
                FileLogger.getInstance().log("全局广播", "查询到已经插入改消息，不插入");
            }
        }
    }

    @Override
    public void onFailed(int code) {
        FileLogger.getInstance().log("全局广播", "queryMessageList：" + code);
    }

    @Override
    public void onException(Throwable throwable) {
        FileLogger.getInstance().writeLog("全局广播", "queryMessageList：", throwable);
    }
}
