/*
 * SDK send callback that hands the sent message to an optional ChatNotifier.MessageCallback on
 * success, while failures and exceptions are silently ignored.
 */
package app.chat.input.listeners;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class SendMessageCallback implements RequestCallback<Void> {

    public final IMMessage message;

    public final ChatNotifier.MessageCallback callback;

    public SendMessageCallback(ChatNotifier.MessageCallback callback, IMMessage message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void onSuccess(Void v) {
        // A null callback is allowed; success then does nothing.
        if (callback != null) {
            callback.onMessage(message);
        }
    }

    @Override
    public void onFailed(int code) {

    }

    @Override
    public void onException(Throwable throwable) {

    }
}
