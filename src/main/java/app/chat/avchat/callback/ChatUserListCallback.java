package app.chat.avchat.callback;

import app.network.retrofit.ResponseObserver;

import O000OO.O0000OOo.O0000OOo.O0000OOo_2;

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
    public void onDataResult(O0000OOo_2 d) {
        super.onDataResult(d);
        activity.disposables.O0000OOo(d);
    }

    @Override
    public void onSuccess(UserInfoListBean userInfoListBean) {
        super.onSuccess(userInfoListBean);
        // Only the first user is forwarded; a null or empty list skips it.
        List<BasicUserInfoBean> list = userInfoListBean.getList();
        if (list != null && list.size() > 0) {
            ChatMessageActivity.forwardTargetUserInfo(activity, list.get(0));
        }
        // Runs whether or not a user came back.
        ChatMessageActivity.forwardUserInfoFetch(activity);
    }
}
