/*
 * Handles the reply to a try-chat request for ChatMessageActivity; success does nothing beyond the
 * base class. An error with code -2 carries ban details as JSON and may open the ban dialog. Other
 * errors go to the activity's error handler, and one exact message text also closes the screen.
 */
package app.chat.avchat.callback;

import app.network.retrofit.ApiException;
import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMSDK;
import com.renverio.renverio.bean.UserBanDataBean;
import com.renverio.renverio.bean.chat.TryChatBean;
import com.renverio.renverio.module.chat.ui.ChatMessageActivity;

public class TryChatCallback extends ResponseObserver<TryChatBean> {
    public final ChatMessageActivity activity;

    @Override
    public void onSuccess(TryChatBean tryChatBean) {
        super.onSuccess(tryChatBean);
    }

    @Override
    public void onDataResult(Disposable d) {
        super.onDataResult(d);
        activity.disposables.add(d);
    }

    @Override
    public void handleError(ApiException e) {
        super.handleError(e);
        if (e.getCode() == -2) {
            // If the reply has no nested ban data, one is built from the top-level banTipType so
            // the check below reads a single object.
            TryChatBean tryChatBean = new Gson().fromJson(e.getData(), TryChatBean.class);
            if (tryChatBean.getBanData() == null) {
                UserBanDataBean userBanDataBean = new UserBanDataBean();
                userBanDataBean.setBanTipType(tryChatBean.getBanTipType());
                tryChatBean.setBanData(userBanDataBean);
            }
            UserBanDataBean data = tryChatBean.getBanData();
            // Types other than 30 that end in 0 or 2 skip the dialog when the conversation already
            // has a last message. For example, 20 or 12 with history return silently, while 30 or
            // 11 always show the dialog.
            if (data.getBanTipType() != 30 && (data.getBanTipType() % 10 == 0 || data.getBanTipType() % 10 == 2) &&
                    NIMSDK.getMsgService().queryLastMessage(activity.sessionId, activity.getSessionType()) != null) {
                return;
            }
            activity.showChatBanDialog(data);
        } else {
            activity.handleError(e);
            // The comparison is an exact match on the message text.
            if (TextUtils.equals(e.getMessage(), "接口校验失败")) {
                activity.finish();
            }
        }

    }

    public TryChatCallback(ChatMessageActivity activity) {

        this.activity = activity;
    }
}
