/*
 * A clickable span for chat messages that, when tapped, opens the user-info screen through ARouter
 * for the user it was built with, unless that user is the one signed in.
 */
package game.chat.span;

import com.alibaba.android.arouter.launcher.ARouter;
import app.common.manager.UserDataManager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.module.game.adapter.RvDrawChatAdapter;
import com.renverio.renverio.widget.span.LinkClickableSpan;

/**
 * 聊天消息中的用户链接，点击打开该用户的资料页（自己除外）
 */
public class ChatUserLinkSpan extends LinkClickableSpan {

    public final RvDrawChatAdapter adapter;
    public final BasicUserInfoBean bean;

    public ChatUserLinkSpan(RvDrawChatAdapter adapter, Context context, int color, BasicUserInfoBean bean) {
        super(context, color);
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View widget) {
        // TextUtils.equals also treats two null ids as equal, so a null id on both sides means no
        // navigation.
        if (!TextUtils.equals(bean.get_id(), UserDataManager.getInstance().getUserInfo().get_id()))
            ARouter.getInstance().build("/user/info")
            .withString("ACTION_KEY_USER_ID", bean.get_id())
            .navigation((Activity) adapter.context, 0);
    }
}
