/*
 * Handles the outcome of sending one message in the family chat. On success it stamps the activity
 * with the current server time divided by 1000, and it cancels the activity's timer only when no
 * earlier send had been stamped. On failure it logs the code and lets the activity show an error
 * tip for this message. On exception it logs the error, tags the crash report with the user's id
 * when the user is known, and posts the throwable.
 */
package app.chat.avchat.callback;

import app.common.manager.UserDataManager;
import app.common.util.AppLogger;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.bugly.crashreport.CrashReport;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;

public class FamilyChatSendCallback implements RequestCallback<Void> {
    public final FamilyMessageActivity activity;
    public final IMMessage message;

    public FamilyChatSendCallback(FamilyMessageActivity activity, IMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(Void param) {
        // A stored id of zero marks the first successful send, so it must be read before the
        // overwrite below.
        boolean firstMessage = FamilyMessageActivity.accessTimerId(activity) == 0L;
        // For example, a server time of 1,700,000,123,456 is stored as 1,700,000,123.
        FamilyMessageActivity.accessSetTimerId(activity, UserDataManager.getInstance().getServerTime() / 1000L);
        if (firstMessage) {
            FamilyMessageActivity.accessCancelTimer(activity);
        }
    }

    @Override
    public void onFailed(int code) {
        AppLogger.getInstance().log("sendMessage", "onFailed:" + code);
        FamilyMessageActivity.accessSendErrorTip(activity, code, this.message);
    }

    @Override
    public void onException(Throwable exception) {
        AppLogger.getInstance().writeLog("sendMessage", "onException:" + exception.getMessage(), exception);
        if (activity.userInfo != null) {
            CrashReport.putUserData(FamilyMessageActivity.accessContext(activity), "user_send_msg", activity.userInfo.get_id());
        }
        CrashReport.postCatchedException(exception);
    }
}
