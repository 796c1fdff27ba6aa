/*
 * Message item for messages that have no specific holder: it inflates a fixed layout and binds
 * nothing into it, so every such message shows the same static content.
 */
package com.renverio.renverio.module.chat.viewholder;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.renverio.cpdd.R;

/**
 * 未定义消息項
 */
public class MsgViewHolderUnknown extends MsgViewHolderBase {

    public MsgViewHolderUnknown(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public boolean isShowHeadImage() {
        // The avatar is shown in every session type except chat rooms.
        return message.getSessionType() != SessionTypeEnum.ChatRoom;
    }

    @Override
    public int getContentResId() {
        return R.layout.item_chat_holder_unknown;
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public void bindContentView() {
    }
}
