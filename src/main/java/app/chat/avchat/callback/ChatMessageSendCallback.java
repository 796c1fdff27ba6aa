/*
 * Reacts to the IM SDK's result for one message sent from the chat screen. A success may add a
 * local tip. A failure code is logged and passed to the activity with the message. An exception is
 * logged and reported to the crash service with the sender's id when known, and the message is
 * marked failed.
 */
package app.chat.avchat.callback;

import app.common.manager.UserDataManager;
import app.common.util.AppLogger;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.bugly.crashreport.CrashReport;
import com.renverio.renverio.module.chat.ui.ChatMessageActivity;

public class ChatMessageSendCallback implements RequestCallback<Void> {
    public final ChatMessageActivity activity;
    public final IMMessage message;

    public ChatMessageSendCallback(ChatMessageActivity activity, IMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(Void param) {
        // System sessions never get the tip. Other sessions get it only when the user rejects
        // stranger messages and the peer is not a friend.
        if (!activity.isSystemSession) {
            boolean isFriend = NIMSDK.getFriendService().isMyFriend(activity.sessionId);
            if (UserDataManager.getInstance().getUserSetting().isRejectStrangerMsg()
                    && !isFriend) {
                activity.sendTipMessage("您已设置了防骚扰，对方无法给你回复消息");
            }
        }
    }

    @Override
    public void onFailed(int code) {
        AppLogger.getInstance().log("sendMessage", "onFailed:" + code);
        activity.handleSendFailure(code, message);
    }


    @Override
    public void onException(Throwable exception) {
        AppLogger.getInstance().writeLog("sendMessage", "onException:" + exception.getMessage(), exception);
        if (activity.userInfo != null) {
            // Attached before posting so the report carries the sender's id; it is skipped while
            // userInfo is not loaded.
            CrashReport.putUserData(activity.context, "user_send_msg", activity.userInfo.get_id());
        }
        CrashReport.postCatchedException(exception);
        // Setting the status changes only this object; updateIMMessageStatus hands it back to the
        // SDK's message service.
        message.setStatus(MsgStatusEnum.fail);
        NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
    }
}
