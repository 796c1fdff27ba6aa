/*
 * Runs the activity's search on this handler's looper for every message it gets, using msg.obj as
 * the query; that field must hold a String or null.
 */
package app.chat.avchat.callback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.renverio.renverio.module.chat.ui.ChatReportSearchActivity;

public class ReportSearchHandler extends Handler {

    public final ChatReportSearchActivity activity;

    public ReportSearchHandler(ChatReportSearchActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        ChatReportSearchActivity.runSearch(activity, (String) msg.obj);
    }
}
