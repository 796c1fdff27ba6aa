/*
 * Takes a queried list of chat messages, reverses it in place and hands it to
 * WatcherActivity.showMessages. A failure code is only logged, and the exception callback does
 * nothing.
 */
package app.image.watcher;

import android.util.Log;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.widget.dallara.WatcherActivity;

import java.util.Collections;
import java.util.List;

public class ChatImageHistoryCallback implements RequestCallback<List<IMMessage>> {
    public final WatcherActivity activity;

    public ChatImageHistoryCallback(WatcherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<IMMessage> messages) {
        // 反转消息顺序
        Collections.reverse(messages);
        activity.showMessages(messages);
    }

    @Override
    public void onFailed(int code) {
        // Nothing reaches the activity on failure, so showMessages is not called and the images
        // already shown stay as they were.
        Log.i(WatcherActivity.TAG, "query msg by type failed, code:" + code);
    }

    @Override
    public void onException(Throwable throwable) {
    }
}
