/*
 * Renders a friend-request message in the av chat list as a full-width centered row with one agree
 * button. The button's label and enabled state come from the attachment's agree flag, and a tap
 * posts the message on the app event bus for handling elsewhere.
 */
package com.renverio.renverio.module.chat.viewholder.avchat;

import app.common.util.EventBus;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.cpdd.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.nim.custom.CustomApplyFriendAttachment;

public class AvchatMsgHolderApplyFriend extends AvchatMsgHolderBase {

    public TextView mTvAgree;

    public AvchatMsgHolderApplyFriend(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        CustomApplyFriendAttachment attachment = (CustomApplyFriendAttachment) message.getAttachment();
        // Once the attachment reports agreement, the button shows the agreed text and is disabled
        // so it cannot be pressed again; otherwise it shows the agree text and stays enabled.
        mTvAgree.setText(attachment.isAgree() ? "已同意" : "同意");
        mTvAgree.setEnabled(!attachment.isAgree());
    }

    @Override
    public void inflateContentView() {
        // Runs after ButterKnife has bound mTvAgree. The lambda reads the message field at tap
        // time, so a recycled holder posts whichever message it was bound to last.
        mTvAgree.setOnClickListener(v -> EventBus.getInstance().post(new Event<>("EVENT_TYPE_HOLDER_CLICK_AGREE_FRIEND", message)));
    }

    @Override
    public int getContentResId() {
        return R.layout.item_avchat_holder_apply_friend;
    }

    @Override
    public boolean isFill() {
        return true;
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }
}
