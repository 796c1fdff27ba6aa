// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit.business.session.helper.MessageHelper), which no registry serves.
package com.netease.nim.uikit.business.session.helper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageHelper {
    public static final MessageHelper INSTANCE = new MessageHelper();

    public static MessageHelper getInstance() {
        return INSTANCE;
    }

    /** Leaves a tip in the session where a revoked message was. */
    public void onRevokeMessage(IMMessage item, String revokeAccount) {
        if (item == null) return;
        IMMessage tip = MessageBuilder.createTipMessage(item.getSessionId(), item.getSessionType());
        String who = revokeAccount != null && revokeAccount.equals(NimUIKit.getAccount())
                ? "你" : UserInfoHelper.getUserDisplayName(revokeAccount);
        tip.setContent(who + "撤回了一条消息");
        tip.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
    }
}
