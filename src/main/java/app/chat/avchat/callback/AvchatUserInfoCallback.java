/*
 * Fills the call screen with the peer's profile once the user-info request returns. The first list
 * entry is stored on the activity. Its avatar and frame, nickname with VIP level, and friend
 * status then drive both the in-call and the incoming-call views. The request's subscription is
 * added to the activity's disposables.
 */
package app.chat.avchat.callback;

import app.network.retrofit.ResponseObserver;

import io.reactivex.disposables.Disposable;

import android.view.View;

import com.tencent.bugly.crashreport.CrashReport;
import com.renverio.renverio.bean.UserInfoListBean;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

/**
 * 用户信息回调
 */
public class AvchatUserInfoCallback extends ResponseObserver<UserInfoListBean> {
    public final ChatAvchatActivity activity;

    public AvchatUserInfoCallback(ChatAvchatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInfoListBean model) {
        super.onSuccess(model);
        // Any failure while filling the views, such as an empty or null list, is reported to Bugly
        // and does not crash the screen.
        try {
            ChatAvchatActivity.accessSetPeerUserInfo(activity, model.getList().get(0));
            // The stored peer is read back through the accessor on each use, so every view shows
            // the entry that was just set.
            String someType = ChatAvchatActivity.accessPeerUserInfo(activity).getHead();
            activity.mIvChatUserAvatar.setHeadQuietly(someType, ChatAvchatActivity.accessPeerUserInfo(activity).getHeadFrame());
            activity.mIvReceiveUserAvatar.setHeadQuietly(someType, ChatAvchatActivity.accessPeerUserInfo(activity).getHeadFrame());
            activity.mTvChatUserName.setVipText(ChatAvchatActivity.accessPeerUserInfo(activity).getNickname(),
                    ChatAvchatActivity.accessPeerUserInfo(activity).getVip());
            activity.mTvReceiveUserName.setVipText(ChatAvchatActivity.accessPeerUserInfo(activity).getNickname(),
                    ChatAvchatActivity.accessPeerUserInfo(activity).getVip());
            activity.mTvChatApplyFriend.setVisibility(
                    ChatAvchatActivity.accessPeerUserInfo(activity).isFriend() ? View.GONE : View.VISIBLE);
            // Friends get the user-info block, and non-friends get the follow card and the
            // add-friend button, so exactly one of the two layouts is visible.
            if (ChatAvchatActivity.accessPeerUserInfo(activity).isFriend()) {
                activity.mLayoutChatUserInfo.setVisibility(View.VISIBLE);
                activity.mLayoutChatFollowCard.setVisibility(View.GONE);
            } else {
                activity.mLayoutChatFollowCard.setVisibility(View.VISIBLE);
                activity.mLayoutChatUserInfo.setVisibility(View.GONE);
            }
        } catch (Throwable throwable) {
            CrashReport.postCatchedException(throwable);
        }
    }

    @Override
    public void onDataResult(Disposable data) {
        super.onDataResult(data);
        // The subscription joins the activity's shared container so it can be disposed together
        // with the others.
        activity.disposables.add(data);
    }
}
