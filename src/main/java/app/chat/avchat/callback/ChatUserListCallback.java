/*
 * Receives the user-info lookup for the chat peer. The first entry of the returned list becomes
 * the activity's target user, and NIM user info is fetched after every successful reply.
 */
package app.chat.avchat.callback;

import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.UserInfoListBean;
import com.renverio.renverio.module.chat.ui.ChatMessageActivity;

import java.util.List;

public class ChatUserListCallback extends ResponseObserver<UserInfoListBean> {
    public final ChatMessageActivity activity;

    public ChatUserListCallback(ChatMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataResult(Disposable d) {
        super.onDataResult(d);
        // The subscription is kept with the activity's other request subscriptions.
        activity.disposables.add(d);
    }

    @Override
    public void onSuccess(UserInfoListBean userInfoListBean) {
        super.onSuccess(userInfoListBean);
        List<BasicUserInfoBean> list = userInfoListBean.getList();
        // A null or empty list leaves the target user unchanged, but fetchNimUserInfo still runs.
        if (list != null && list.size() > 0) {
            activity.setTargetUserInfo(list.get(0));
        }
        activity.fetchNimUserInfo();
    }
}
