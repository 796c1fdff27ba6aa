/*
 * Renders a family notice message as a title line and a content line, both taken from the
 * message's CustomFamilyNoticeAttachment. The two TextViews are never looked up here;
 * MsgViewHolderFamilyNotice_ViewBinding assigns them, so that binding must have run before
 * bindContentView is called.
 */
package com.renverio.renverio.module.chat.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.renverio.cpdd.R;
import com.renverio.renverio.nim.custom.CustomFamilyNoticeAttachment;

/**
 * 家族通知
 */
public class MsgViewHolderFamilyNotice extends MsgViewHolderBase {

    public TextView mTvTitle;
    public TextView mTvContent;

    public MsgViewHolderFamilyNotice(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_chat_holder_family_notice;
    }

    /**
     * Nothing is looked up here, because mTvTitle and mTvContent are filled in by
     * MsgViewHolderFamilyNotice_ViewBinding.
     */
    @Override
    public void inflateContentView() {

    }

    @Override
    public void bindContentView() {
        // The cast assumes the message carries a CustomFamilyNoticeAttachment; any other
        // attachment type throws ClassCastException.
        CustomFamilyNoticeAttachment attachment = (CustomFamilyNoticeAttachment) message.getAttachment();
        mTvTitle.setText(attachment.getTitle());
        mTvContent.setText(attachment.getContent());
    }

    @Override
    public boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    public int rightBackground() {
        return R.drawable.selector_chat_msg_right_gray;
    }
}
